/*
 * Displays one flashcard answer on a full-screen page, chosen from the shared Save.session and
 * Save.card values, and advances the deck when the page is touched. onCreate looks the text up in
 * ten blocks of ten fixed strings, then loads a banner ad and asks the static handler to make it
 * visible. A touch on cards 1 to 9 increments Save.card and reopens the session screen; on card 10
 * it resets the card to 1 and opens the main screen. Back returns to the session screen without
 * moving the card.
 */
package com.melteria.clinical_lab;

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

public class InfoActivity extends Activity implements  View.OnTouchListener {

    /**
     * The full-screen view from the layout that receives touches for this page.
     */
    MyHomeView myHomeView;
    /**
     * Static so the static handler can reach it; each onCreate replaces it with the new instance's
     * banner, so a message acts on the most recently created page.
     */
    public static AdView adView;

    /**
     * Message codes for handler; showAds turns its boolean into one of these.
     */
    private static final int SHOW_ADS = 1;
    private static final int HIDE_ADS = 0;

    public interface IActivityRequestHandler {
        public void showAds(boolean show);
    }

    /**
     * Changes banner visibility by message rather than directly, so showAds can be called from any
     * thread and the change runs on the thread whose looper the handler was created with. It reads
     * adView only when the message is handled, so adView must be set before then.
     */
    protected static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Codes other than SHOW_ADS and HIDE_ADS match no case and are ignored.
            switch (msg.what) {
                case SHOW_ADS:
                {
                    adView.setVisibility(View.VISIBLE);
                    break;
                }
                case HIDE_ADS:
                {
                    // GONE also frees the banner's layout space, unlike INVISIBLE.
                    adView.setVisibility(View.GONE);
                    break;
                }
            }
        }
    };


@Override
protected void onCreate( Bundle savedInstanceState ){
    super.onCreate( savedInstanceState );
    // The no-title feature has to be requested before setContentView, which is why it precedes the
    // layout call; requesting it afterwards makes the framework throw.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView( R.layout.activity_info );
    // The layout's home view must be a MyHomeView, since the result is assigned to that type;
    // touches on it go to onTouch.
    myHomeView = findViewById(R.id.home);
    myHomeView.setOnTouchListener(this);




    // Text is forced to black here rather than in the layout; if session or card is outside 1 to
    // 10 no branch matches and the layout's own text stays.
    TextView textView = findViewById(R.id.TextView02);
    textView.setTextColor(Color.BLACK);

    // Each session block checks every card value with separate ifs; only one can match since card
    // is a single value. Example: session 1, card 3 shows the Levey-Jennings Chart text.
    if(Save.session == 1) {
        if (Save.card == 1) {
            textView.setText("Isolation");
        }
        if (Save.card == 2) {
            textView.setText("CMS");
        }
        if (Save.card == 3) {
            textView.setText("Levey-Jennings Chart");
        }
        if (Save.card == 4) {
            textView.setText("pH");
        }
        if (Save.card == 5) {
            textView.setText("Immunology");
        }
        if (Save.card == 6) {
            textView.setText("Clinical Centrifuge");
        }
        if (Save.card == 7) {
            textView.setText("m(mu)L");
        }
        if (Save.card == 8) {
            textView.setText("Microbiology");
        }
        if (Save.card == 9) {
            textView.setText("Precision");
        }
        if (Save.card == 10) {
            textView.setText("Sterilization");
        }
    }
    // Session 2 follows the same scheme; for example card 5 sets mean (average).
    if(Save.session == 2) {
        if (Save.card == 1) {
            textView.setText("milli");
        }
        if (Save.card == 2) {
            textView.setText("Shift");
        }
        if (Save.card == 3) {
            textView.setText("MSDS (Material Safety Data Sheet)");
        }
        if (Save.card == 4) {
            textView.setText("CAP (College of American Pathologists)");
        }
        if (Save.card == 5) {
            textView.setText("mean (average)");
        }
        if (Save.card == 6) {
            textView.setText("Blood Borne Pathogens");
        }
        if (Save.card == 7) {
            textView.setText("solute");
        }
        if (Save.card == 8) {
            textView.setText("Calibration");
        }
        if (Save.card == 9) {
            textView.setText("Distance");
        }
        if (Save.card == 10) {
            textView.setText("Standard Deviation");
        }
    }
    // Session 3: card 7, reached after six touches from card 1, shows beaker.
    if(Save.session == 3) {
        if (Save.card == 1) {
            textView.setText("Critical measurements");
        }
        if (Save.card == 2) {
            textView.setText("A carrier");
        }
        if (Save.card == 3) {
            textView.setText("Serology");
        }
        if (Save.card == 4) {
            textView.setText("Laboratory Manager");
        }
        if (Save.card == 5) {
            textView.setText("Aerosol");
        }
        if (Save.card == 6) {
            textView.setText("Micro");
        }
        if (Save.card == 7) {
            textView.setText("beaker");
        }
        if (Save.card == 8) {
            textView.setText("Fomites");
        }
        if (Save.card == 9) {
            textView.setText("Antiseptic");
        }
        if (Save.card == 10) {
            textView.setText("Liter");
        }
    }
    // In session 4, card 6 repeats the text of session 1 card 1; the lookup is only by the pair,
    // so equal strings in different slots are allowed.
    if(Save.session == 4) {
        if (Save.card == 1) {
            textView.setText("clinical laboratory");
        }
        if (Save.card == 2) {
            textView.setText("Biohazard");
        }
        if (Save.card == 3) {
            textView.setText("Proficiency Testing");
        }
        if (Save.card == 4) {
            textView.setText("Centi-");
        }
        if (Save.card == 5) {
            textView.setText("Physical Chemical Biological");
        }
        if (Save.card == 6) {
            textView.setText("Isolation");
        }
        if (Save.card == 7) {
            textView.setText("Certification");
        }
        if (Save.card == 8) {
            textView.setText("PPE");
        }
        if (Save.card == 9) {
            textView.setText("Pipet");
        }
        if (Save.card == 10) {
            textView.setText("Standard Precautions");
        }
    }
    if(Save.session == 5) {
        if (Save.card == 1) {
            textView.setText("Employer");
        }
        if (Save.card == 2) {
            textView.setText("Accessioning");
        }
        if (Save.card == 3) {
            textView.setText("Critical Measurements");
        }
        if (Save.card == 4) {
            textView.setText("Micropipet");
        }
        if (Save.card == 5) {
            textView.setText("Standard");
        }
        if (Save.card == 6) {
            textView.setText("Reverse Isolation");
        }
        if (Save.card == 7) {
            textView.setText("Pathogenic");
        }
        if (Save.card == 8) {
            textView.setText("Accreditation");
        }
        if (Save.card == 9) {
            textView.setText("Hematology");
        }
        if (Save.card == 10) {
            textView.setText("Meniscus");
        }
    }
    if(Save.session == 6) {
        if (Save.card == 1) {
            textView.setText("Borosilicate glass");
        }
        if (Save.card == 2) {
            textView.setText("Accuracy");
        }
        if (Save.card == 3) {
            textView.setText("Nonpathogenic");
        }
        if (Save.card == 4) {
            textView.setText("Nosocomial Infection");
        }
        if (Save.card == 5) {
            textView.setText("Deionized water");
        }
        if (Save.card == 6) {
            textView.setText("Kilo");
        }
        if (Save.card == 7) {
            textView.setText("Reagent");
        }
        if (Save.card == 8) {
            textView.setText("HIV");
        }
        if (Save.card == 9) {
            textView.setText("Refrigerated (4-6 degrees Celcius)");
        }
        if (Save.card == 10) {
            textView.setText("Evaporation");
        }
    }
    // Session 7 card 2 and session 8 card 4 carry the same label, another case of one string in
    // two slots.
    if(Save.session == 7) {
        if (Save.card == 1) {
            textView.setText("Homeostasis");
        }
        if (Save.card == 2) {
            textView.setText("Absorbance (A)");
        }
        if (Save.card == 3) {
            textView.setText("Amorphis");
        }
        if (Save.card == 4) {
            textView.setText("Ketones");
        }
        if (Save.card == 5) {
            textView.setText("Glucagon");
        }
        if (Save.card == 6) {
            textView.setText("Quantitative");
        }
        if (Save.card == 7) {
            textView.setText("Specific Ion");
        }
        if (Save.card == 8) {
            textView.setText("Sediment");
        }
        if (Save.card == 9) {
            textView.setText("Cerebrospinal fluid");
        }
        if (Save.card == 10) {
            textView.setText("Albumin");
        }
    }
    if(Save.session == 8) {
        if (Save.card == 1) {
            textView.setText("Triglycerides");
        }
        if (Save.card == 2) {
            textView.setText("Agglutination Inhibition");
        }
        if (Save.card == 3) {
            textView.setText("Diabetes Mellitus");
        }
        if (Save.card == 4) {
            textView.setText("Absorbance (A)");
        }
        if (Save.card == 5) {
            textView.setText("Renal Threshold");
        }
        if (Save.card == 6) {
            textView.setText("Reflectance Photometer");
        }
        if (Save.card == 7) {
            textView.setText("Negative");
        }
        if (Save.card == 8) {
            textView.setText("Refractometer");
        }
        if (Save.card == 9) {
            textView.setText("neg/pos for hCG never for pregnancy");
        }
        if (Save.card == 10) {
            textView.setText("Exogenous");
        }
    }
    // Session 9 card 4 sets the literal text 1.000; it is shown as a string, not parsed as a
    // number.
    if(Save.session == 9) {
        if (Save.card == 1) {
            textView.setText("Solid-phase chemistry");
        }
        if (Save.card == 2) {
            textView.setText("Analyte");
        }
        if (Save.card == 3) {
            textView.setText("Urinary bladder");
        }
        if (Save.card == 4) {
            textView.setText("1.000");
        }
        if (Save.card == 5) {
            textView.setText("Monochromator");
        }
        if (Save.card == 6) {
            textView.setText("Transmittance [%T]");
        }
        if (Save.card == 7) {
            textView.setText("Chromogen");
        }
        if (Save.card == 8) {
            textView.setText("Myocardial Infarction");
        }
        if (Save.card == 9) {
            textView.setText("urethra");
        }
        if (Save.card == 10) {
            textView.setText("hCG test");
        }
    }
    // Session 10 is the last block; any higher session value leaves the text unset.
    if(Save.session == 10) {
        if (Save.card == 1) {
            textView.setText("by the Liver");
        }
        if (Save.card == 2) {
            textView.setText("Lipids (fats)");
        }
        if (Save.card == 3) {
            textView.setText("Supernatant");
        }
        if (Save.card == 4) {
            textView.setText("Fluid and acid-base balance");
        }
        if (Save.card == 5) {
            textView.setText("Erythropoietin Active Vitamin D3 Renin");
        }
        if (Save.card == 6) {
            textView.setText("fat/lipid");
        }
        if (Save.card == 7) {
            textView.setText("Electrolytes");
        }
        if (Save.card == 8) {
            textView.setText("Nephron");
        }
        if (Save.card == 9) {
            textView.setText("Polyuria");
        }
        if (Save.card == 10) {
            textView.setText("Sodium");
        }
    }

    // Stored in the static field before showAds so that the handler, which reads adView, finds
    // this page's banner.
    adView = this.findViewById(R.id.adView);

    // Marks the emulator as a test device, so requests from an emulator get test ads; requests
    // from real devices are not affected by this entry.
    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
    adView.loadAd(adRequest);

    // Sends SHOW_ADS through the handler, which sets adView VISIBLE when the message is processed.
    showAds(true);



}


@Override
public boolean onTouch(View v, MotionEvent event) {

    // Cards 1 to 9 share one pattern: advance the card and reopen the session screen. Example: on
    // card 4 a touch sets it to 5 before the session activity's action is started.
    if(Save.card == 1) {
        Save.card++;
        // Save holds the activity name as an Intent action string, so the session activity must
        // declare an intent filter with that action or startActivity throws.
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        // finish removes this page so the stack does not grow by one InfoActivity per card.
        finish();

    }else if(Save.card == 2) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 3) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 4) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 5) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 6) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 7) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 8) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 9) {
        Save.card++;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();

    }else if(Save.card == 10) {
        // After the tenth card the deck wraps: card goes back to 1, so the next session picked
        // starts at its first card, and the main screen opens instead.
        Save.card = 1;
        Intent intent = new Intent(Save.activity_main);
        startActivity(intent);
        finish();

    }


    // Returning false leaves the event unconsumed, so MyHomeView's own handling still runs; any
    // event type, not only a release, triggers the advance.
    return false;
}
@Override
public void onResume() {
    super.onResume();

}

@Override
public void onPause() {
    super.onPause();

}
@Override
public void onBackPressed() {

    // Back goes to the session screen without touching Save.card, unlike a touch.
    Intent intent = new Intent(Save.activity_session);
    startActivity(intent);
    finish();

}

/**
 * Static so callers need no instance; it only queues a message, so the visibility change happens
 * later on the handler's thread.
 */
public static void showAds(boolean show) {
    handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
}




}
