/*
 * Shows one flashcard question full screen, picked by the static Save.session and Save.card
 * values, with a banner ad below it, and hands off to another screen on touch or back. onCreate
 * must set the window flags before setContentView, then sets the question text from a fixed
 * session-by-card table, loads an ad and asks for it to be shown. Ad visibility is never changed
 * directly: showAds posts a message to a static Handler, which then toggles the static adView. A
 * touch while card is 1 to 10 opens the screen named by Save.activity_info, and back resets the
 * card and opens Save.activity_main. Both paths finish this activity, and all state passes between
 * screens through static fields.
 */
package com.melteria.clinical_lab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Silences the lint warning for the anonymous Handler subclass assigned to the static handler
 * field below.
 */
@SuppressLint("HandlerLeak")
public class SessionActivity extends Activity implements View.OnTouchListener {
	/**
	 * The touch target; assigned in onCreate and wired to onTouch, so touching this view is what
	 * moves the user on.
	 */
	MyHomeView myHomeView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is added, so this call has to come
		// before setContentView or Android throws at runtime.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar so the card uses the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Inflates the layout; every findViewById below depends on this having run first.
		setContentView(R.layout.activity_session);
		
		// This assumes R.id.home in activity_session is a MyHomeView; any other view type
		// there fails here with a ClassCastException.
		myHomeView = findViewById(R.id.home);
		// Routes every touch on the home view to onTouch in this activity.
		myHomeView.setOnTouchListener(this);		
		
		// This TextView receives the question text below; its colour is forced to black whatever
		// the layout or theme says.
		TextView textedit = findViewById(R.id.TextView01);
		textedit.setTextColor(Color.BLACK);
		
		//SESSION-1
		if(Save.session==1){	
  			// Each session block tests card with separate ifs, and at most one matches. Example:
  			// session 3 with card 6 shows the Mu question. A session or card outside 1 to 10
  			// matches nothing, so the TextView keeps whatever text the layout gave it.
  			if(Save.card==1){textedit.setText("A method of preventing the spread of disease by separating a person with a contagious or infectious disease from the healthy population is:");}
  			if(Save.card==2){textedit.setText("The agency within DHHS responsible for implementing CLIA '88 is:");}
  			if(Save.card==3){textedit.setText("The quality control chart used to record daily quality control values is a:");}
  			if(Save.card==4){textedit.setText("A measurement of the hydrogen ion concentration expressing the degree of acidity or alkalinity of a solution is the:");}
  			if(Save.card==5){textedit.setText("The branch of medicine encompassing the study of immune processes and immunity is:");}
  			if(Save.card==6){textedit.setText("The name given to centrifuge models that can be used for serum separation or spinning urine samples is the:");}
  			if(Save.card==7){textedit.setText("The symbol or abbreviation for a microliter is:");}
  			if(Save.card==8){textedit.setText("The branch of biology dealing with microbes is:");}
  			if(Save.card==9){textedit.setText("The term that expresses the closeness of obtained values to each other is:");}
  			if(Save.card==10){textedit.setText("A method used to kill or inactivate living organisms and viruses is:");}
   		}
        //SESSION-2
		if(Save.session==2){	
			// Same pattern as session 1: ten cards, each a single fixed string, picked only by the
			// current card number.
			if(Save.card==1){textedit.setText("The prefix used to indicate 1/1000 units is:");}
  			if(Save.card==2){textedit.setText("An abrupt change in one direction from the established mean is a:");}
  			if(Save.card==3){textedit.setText("Written Safety information that must be supplied by manufacturers of chemicals and hazardous materials are called:");}
  			if(Save.card==4){textedit.setText("The agency that offers accreditation to clinical laboratories and certification to laboratory personnel is the:");}
  			if(Save.card==5){textedit.setText("The sum of a set of values divided by the number of values is the:");}
  			if(Save.card==6){textedit.setText("Pathogens that can be present in human blood and other body fluids and that cause disease are called:");}
  			if(Save.card==7){textedit.setText("A liquid, solid, or gas dissolved in a liquid to make up a solution is a:");}
  			if(Save.card==8){textedit.setText("The process of checking, standardizing, or adjusting a method or instrument so that it yields accurate results is called:");}
  			if(Save.card==9){textedit.setText("The meter is the metric unit of:");}
  			if(Save.card==10){textedit.setText("A measure of the spread of a population of values around the mean is the:");}
		}
    	//SESSION-3
		if(Save.session==3){			
  			if(Save.card==1){textedit.setText("Laboratory containers that are volumetric are used to make:");}
  			if(Save.card==2){textedit.setText("A person who harbors an organism, has no symptoms or signs of disease, but is capable of spreading the organism to others is:");}
  			if(Save.card==3){textedit.setText("The study of antigens and antibodies in serum using immunological methods is:");}
  			if(Save.card==4){textedit.setText("The person who is responsible for the day-to-day operation of a laboratory is the:");}
  			if(Save.card==5){textedit.setText("A very fine mist that forms when a liquid is spilled or poured is called a:");}
  			// The inner quotes are escaped so that the displayed text reads "m" in quotation
  			// marks.
  			if(Save.card==6){textedit.setText("The symbol \"m\" [Greek letter Mu] is the abbreviation for:");}
  			if(Save.card==7){textedit.setText("A wide-mouthed, straight-sided container with a pouring spout formed from the rim is called a:");}
  			if(Save.card==8){textedit.setText("Inanimate objects such as bed rails, linens, or eating utensils, that can be contaminated with microorganisms are:");}
  			if(Save.card==9){textedit.setText("A chemical used on living tissue to inhibit the growth of microbes is a:");}
  			if(Save.card==10){textedit.setText("In units of volume, a mL is one-thousandth [0.001] of a:");}
		}
        //SESSION-4
		if(Save.session==4){				
  			if(Save.card==1){textedit.setText("A laboratory that performs chemical and microscopic tests on blood, body fluids, and tissues is called a:");}
  			if(Save.card==2){textedit.setText("A risk or hazard to health or the environment from biological agents is a:");}
  			if(Save.card==3){textedit.setText("A program in which a laboratory's accuracy in performing analyses is evaluated at regular intervals and compared to the performance of similar laboratories is called:");}
  			if(Save.card==4){textedit.setText("The prefix used to indicate one-hundredth of a unit is:");}
  			if(Save.card==5){textedit.setText("The three major types of hazards in the laboratory are:");}
  			if(Save.card==6){textedit.setText("The practice of limiting the movement and social contact of a patient who is potentially infectious or who must be protected from exposure to infectious agents is called:");}
  			if(Save.card==7){textedit.setText("A voluntary process by which an independent agency grants recognition to an individual by way of standardized testing is called:");}
  			if(Save.card==8){textedit.setText("Specialized clothing or equipment used to protect workers from direct exposure to potentially infectious or hazardous materials are called:");}
  			if(Save.card==9){textedit.setText("A slender tube made of glass or plastic that is used in the laboratory for measuring and transferring liquids is a:");}
  			if(Save.card==10){textedit.setText("A set of CDC guidelines designed to protect patients and health care workers by regarding all patients and body substances is potentially infectious are called:");}
		}
        //SESSION-5
		if(Save.session==5){			
  			if(Save.card==1){textedit.setText("The responsibility for identifying employees at risk of exposure to blood or OPIM lies with the:");}
  			if(Save.card==2){textedit.setText("The process by which specimens are logged in, labeled, and assigned a specimen identification code is:");}
  			if(Save.card==3){textedit.setText("Measurements made when the accuracy of the concentration of a solution is important are:");}
  			if(Save.card==4){textedit.setText("A pipet that holds or measures less than one mL [<1 mL] is called a:");}
  			if(Save.card==5){textedit.setText("A chemical solution of a known concentration that can be used as a reference or calibration substance is a:");}
  			if(Save.card==6){textedit.setText("Protective isolation is also called:");}
  			if(Save.card==7){textedit.setText("Something capable of causing damage or injury to the host is:");}
  			if(Save.card==8){textedit.setText("A voluntary process that grants recognition to an organization that meets or exceeds established standards of quality is called:");}
  			if(Save.card==9){textedit.setText("The study of blood and blood forming tissues is:");}
  			if(Save.card==10){textedit.setText("The curved upper surface of a liquid in a container is the:");}
		}
        //SESSION-6
		if(Save.session==6){			
  			if(Save.card==1){textedit.setText("A nonreactive glass with a high thermal resistance that is commonly used to make high quality labware is:");}
  			if(Save.card==2){textedit.setText("How close a determined value is to the true value is expressed by the:");}
  			if(Save.card==3){textedit.setText("An organism that does not normally cause disease in a healthy individual is considered:");}
  			if(Save.card==4){textedit.setText("A hospital-acquired infection is a:");}
  			if(Save.card==5){textedit.setText("Water that has had most of the mineral ions removed is:");}
  			if(Save.card==6){textedit.setText("The prefix to indicate 1000 units of a measure is:");}
  			if(Save.card==7){textedit.setText("A substance or solution used in laboratory analyses and any substance involved in a chemical reaction is a(n):");}
  			if(Save.card==8){textedit.setText("A retrovirus that has been identified as the cause of AIDS is:");}
  			if(Save.card==9){textedit.setText("If a urine sample cannot be tested within 1 hour of the collection time, it should be:");}
  			if(Save.card==10){textedit.setText("Due to concentration of some constituents in blood tubes should remain capped until they are tested. This concentration is due to:");}
		}
        //SESSION-7	
		if(Save.session==7){			
  			// Questions from session 7 onward move to chemistry and urinalysis, but the lookup
  			// works exactly as in the earlier sessions.
  			if(Save.card==1){textedit.setText("The tendency toward a steady state or equilibrium of body processes is called:");}
  			if(Save.card==2){textedit.setText("The logarithmic expression of the amount of light absorbed by a substance containing colored molecules is:");}
  			if(Save.card==3){textedit.setText("A substance without definite shape is:");}
  			if(Save.card==4){textedit.setText("The Acetest is a confirmatory test for:");}
  			if(Save.card==5){textedit.setText("Which pancreatic hormone increases blood concentration levels by promoting the conversion of glycogen to glucose?");}
  			if(Save.card==6){textedit.setText("What type of urine tests always require a 24-hour urine sample?");}
  			if(Save.card==7){textedit.setText("An ion selective electrode is one manufactured to respond to the concentration of a:");}
  			if(Save.card==8){textedit.setText("Solids that settle to the bottom of a liquid are called:");}
  			if(Save.card==9){textedit.setText("The fluid surrounding the spinal cord and bathing the ventricles of the brain is called:");}
  			if(Save.card==10){textedit.setText("What is the most abundant protein in normal plasma?");}
		}
        //SESSION-8
		if(Save.session==8){			
  			if(Save.card==1){textedit.setText("What is the major storage form of lipids?");}
  			if(Save.card==2){textedit.setText("The interference with, or prevention of, agglutination is called:");}
  			if(Save.card==3){textedit.setText("The disorder of carbohydrate metabolism characterized by a state of hyperglycemia due to insulin deficiency is:");}
  			if(Save.card==4){textedit.setText("The logarithmic expression of the amount of light absorbed by a substance containing colored molecules is:");}
  			if(Save.card==5){textedit.setText("The blood concentration above which a substance not normally excreted by the kidneys appears in the urnine is called:");}
  			if(Save.card==6){textedit.setText("What is an instrument that measures the light reflected from a colored reaction product?");}
  			if(Save.card==7){textedit.setText("An anion is the form of an atom with an electrical charge that is:");}
  			if(Save.card==8){textedit.setText("What type of instrument is used to measure the refractive index of a substance?");}
  			if(Save.card==9){textedit.setText("The results of any testing procedure is reported following the policy of the institution, however, the usual method of reporting hCG results is:");}
  			if(Save.card==10){textedit.setText("Something originating from outside the body is:");}
		}
        //SESSION-9
		if(Save.session==9){			
  			if(Save.card==1){textedit.setText("Analytical methods in which the sample is added to a strip or slide containing, in dried form, all the reagents for the procedure are referred to as:");}
  			if(Save.card==2){textedit.setText("A chemical substance that is the subject of chemical analysis is a(n):");}
  			if(Save.card==3){textedit.setText("The ureter is the tube that carries urine from the kidney to the:");}
  			if(Save.card==4){textedit.setText("The specific gravity of distilled water is:");}
  			if(Save.card==5){textedit.setText("What is a device that isolates a narrow portion of the light spectrum, and is used in spectrophotometers?");}
  			if(Save.card==6){textedit.setText("The percentage of light that passes through a solution is its:");}
  			if(Save.card==7){textedit.setText("A substance that becomes colored when it undergoes a chemical change is:");}
  			if(Save.card==8){textedit.setText("Creatine Kinase is often measured as an aid in diagnosing:");}
  			if(Save.card==9){textedit.setText("The canal through which urine is carried from the urinary bladder to the outside is the:");}
  			if(Save.card==10){textedit.setText("An ovarian tumor will cause false positive in a urine:");}
		}
        //SESSION-10
		if(Save.session==10){			
  			// Session 10 is the highest value tested; any higher session leaves the text
  			// untouched.
  			if(Save.card==1){textedit.setText("Endogenous choloestrol can be synthesized:");}
  			if(Save.card==2){textedit.setText("Urine that has a milky, opalescent appearance could contain:");}
  			if(Save.card==3){textedit.setText("What is the clear liquid remaining at the top of a solution after centrifugation or settling out of solid substances?");}
  			if(Save.card==4){textedit.setText("The electrolytes are a group of cations and anions important in maintaining:");}
  			if(Save.card==5){textedit.setText("What are the hormones produced by the kidney?");}
  			if(Save.card==6){textedit.setText("Ketones are the product of the metabolism of:");}
  			if(Save.card==7){textedit.setText("What are the ions in the body called?");}
  			if(Save.card==8){textedit.setText("What is the functional unit of the kidney?");}
  			if(Save.card==9){textedit.setText("The excessive production of urine is called:");}
  			if(Save.card==10){textedit.setText("What is the cation that influences osmotic concentration and determines the extracellular fluid volume?");}
		}

      // Look up the AdView as a resource and load a request.
      adView = this.findViewById(R.id.adView);
      // Builds the ad request with the emulator registered as a test device, so runs on an
      // emulator get test ads instead of live ones.
      AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
      // Starts the ad load; the banner fills in later, after onCreate has returned.
      adView.loadAd(adRequest);
      // This posts SHOW_ADS to the static handler; adView was assigned just above, so it is not
      // null by the time the message is handled.
      showAds(true);
      // Calls LoadingActivity's static showAds2 twice, first with true and then with false, so the
      // false call is the one made last.
      LoadingActivity.showAds2(true);
      LoadingActivity.showAds2(false);
	}
	
  	/**
  	 * Nested callback type with a single showAds(boolean) method, the same signature as the static
  	 * showAds in this class.
  	 */
  	public interface IActivityRequestHandler{
        void showAds(boolean show);
  	}
  	  
  	@Override
    public boolean onTouch(View v, MotionEvent e) {
  		// All ten branches do the same thing, so any card from 1 to 10 leads to the same next
  		// screen and any other card value does nothing. Example: card 7 takes the seventh branch
  		// and starts the same Intent as card 1.
  		if(Save.card==1){
		// The next screen comes from the static Save.activity_info, so whichever code set that
		// field decides where a touch leads.
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		// Finishing removes this card from the back stack, so leaving the next screen does not
		// come back here.
		finish();
  		}
  		else if(Save.card==2){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==3){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
   		else if(Save.card==4){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==5){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==6){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==7){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
		}
   		else if(Save.card==8){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==9){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
  		else if(Save.card==10){
		Intent intent = new Intent(Save.activity_info);
		startActivity(intent);
		finish();
  		}
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this method.
        return false;
    }
  	
  	/**
  	 * Only calls super; no ad or card state is tied to resume or pause.
  	 */
  	@Override
	public void onResume() {
		super.onResume();
	}

  	@Override
	public void onPause() {
		super.onPause();
	}

  	/**
  	 * Replaces the default back behaviour; super.onBackPressed is not called, and navigation is
  	 * done by hand here.
  	 */
  	@Override
  	public void onBackPressed() {
		//RESETS CARDS
		Save.card=1;
		// Opens the screen named by Save.activity_main, then finish drops this activity so back
		// does not return to the card.
		Intent intent = new Intent(Save.activity_main);
		startActivity(intent);
		finish();
  	}
  		  	
	// Show or hide ads
	public static void showAds(boolean show) {
		// Turns the flag into a message code: true sends what=1 (SHOW_ADS) and false sends what=0
		// (HIDE_ADS). The change happens later, when the handler processes the message, not during
		// this call.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
	/**
	 * These two values are the only Message.what codes the handler's switch acts on; any other
	 * code is ignored.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
    /**
     * A static Handler made with the no-argument constructor is tied to the looper of the thread
     * that loads this class, and it outlives each activity instance. It reads the static adView,
     * which must be assigned before a message is handled or the handler throws a
     * NullPointerException.
     */
    protected static Handler handler = new Handler() {
    	public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case SHOW_ADS:
    			// VISIBLE shows the banner in its place in the layout.
    			adView.setVisibility(View.VISIBLE);
    			break;
    		case HIDE_ADS:
    			// GONE hides the banner and also frees its layout space, unlike INVISIBLE, which
    			// would keep the space empty.
    			adView.setVisibility(View.GONE);
    			break;
    		}
    	}
    };
    /**
     * Static, so it is shared by all instances; each onCreate reassigns it, and the handler always
     * toggles the banner of the SessionActivity created most recently.
     */
    public static AdView adView;
}
