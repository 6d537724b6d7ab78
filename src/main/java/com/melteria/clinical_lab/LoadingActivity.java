/*
 * Shows a full-screen splash that, five seconds after creation, opens the home screen and closes
 * itself. During onCreate it builds a shared static interstitial ad and queues a load request
 * through handler2; the ad is shown only if displayInterstitial or onReceiveAd is called once it
 * has loaded. The delayed hand-off is a Runnable posted on h, and onDestroy removes it.
 */
package com.melteria.clinical_lab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

  public class LoadingActivity extends Activity  implements  Runnable, View.OnTouchListener {

  Thread thread = new Thread();



  MyHomeView myHomeView;
    public static AdView adView2;

    String name = "org.adblockplus.android";
    String v = "Adblock Plus";

    Handler h = new Handler();
    /**
     * Uses activity_home as an Intent action, so the home activity must declare a matching intent
     * filter; finish keeps the splash out of the back stack.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(Save.activity_home);
            startActivity(intent);
            finish();

        }
    };






    public static InterstitialAd interstitial;

    public interface IActivityRequestHandler2 {
        public void showAds2(boolean show);
    }


    /**
     * LOAD_ADS2 starts loading the interstitial. SHOW_ADS2 shows it
     * only once loading has finished.
     */
    protected static Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ADS2: {
                    displayInterstitial();
                    break;
                }
                case LOAD_ADS2: {
                    loadInterstitial();
                    break;
                }
            }
        }

    };



    public static void HideAdmob(){
    }

    public static void displayInterstitial() {
        // While the load is still running the call does nothing and is not retried here.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public static void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

    }

    public static void onReceiveAd(InterstitialAd ad){

        Log.d("OK", "Received ad");
        if (ad == interstitial) {

            interstitial.show();
        }
    }





    @Override
  protected void onCreate( Bundle savedInstanceState ){
    super.onCreate( savedInstanceState );

      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView( R.layout.loading );
      myHomeView = findViewById(R.id.home);
      myHomeView.setOnTouchListener(this);

      interstitial = new InterstitialAd(this);
      interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

      // false maps to LOAD_ADS2, so this only starts loading; interstitial is assigned just above,
      // so the load handler finds it set.
      showAds2(false);


      // Called directly on the UI thread, not on a separate thread; it only posts r with a 5000 ms
      // delay.
      run();

  }


    @Override
    public boolean onTouch(View v, MotionEvent event) {




        return false;
    }



    public static void showAds2(boolean show) {
        // true shows the interstitial if it has loaded; false starts a new load.
        handler2.sendEmptyMessage(show ? SHOW_ADS2 : LOAD_ADS2);


    }

    private static final int SHOW_ADS2 = 1;
    private static final int LOAD_ADS2 = 0;

    @Override
    public void run() {
        h.postDelayed(r, 5000);
    }

    @Override
    protected void onDestroy() {
        // A splash that is recreated or left no longer opens the home screen.
        h.removeCallbacks(r);
        super.onDestroy();
    }
}
