/*
 * Lists ten sessions. When a row is picked, it stores the row's one-based number in the static
 * Save.session, starts the screen for the Save.activity_session action and finishes itself.
 */
package com.melteria.clinical_lab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The session list: picking session n opens its first card.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Labels run from Session 1 to Session 10, and the array length sets how many rows the
        // adapter shows.
        String[] sessions = new String[10];
        for (int i = 0; i < sessions.length; i++) {
            sessions[i] = "Session " + (i + 1);
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new CustomListAdapter(this, sessions));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions start at 0, so picking the fourth row (position 3) stores session 4.
        Save.session = position + 1;
        Intent intent = new Intent(Save.activity_session);
        startActivity(intent);
        finish();
    }
}
