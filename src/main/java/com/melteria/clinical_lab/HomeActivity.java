/*
 * Shows a full-screen home view. On any touch it starts the activity that resolves for the
 * Save.activity_main action and finishes itself.
 */
package com.melteria.clinical_lab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen opened by the splash; a touch opens the session list.
 */
public class HomeActivity extends Activity implements View.OnTouchListener {

    MyHomeView myHomeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and fullscreen are set before setContentView, because requesting a window
        // feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        myHomeView = findViewById(R.id.home);
        myHomeView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intent intent = new Intent(Save.activity_main);
        startActivity(intent);
        finish();
        // Returning false leaves the event unconsumed.
        return false;
    }
}
