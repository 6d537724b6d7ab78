package com.melteria.clinical_lab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen view with id home on every screen; each activity sets itself as its touch
 * listener.
 */
public class MyHomeView extends View {

    public MyHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
