/*
 * Backs a list with an array of strings, giving each position a row inflated from custom_list
 * whose text view shows that string.
 */
package com.melteria.clinical_lab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {

    public CustomListAdapter(Context context, String[] sessions) {
        super(context, R.layout.custom_list, sessions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater myInflater = LayoutInflater.from(getContext());
        // Inflated anew on each call without reusing convertView; false lets the list, not the
        // inflater, attach the row.
        View customView = myInflater.inflate(R.layout.custom_list, parent, false);

        String singleItem = getItem(position);
        TextView myText = customView.findViewById(R.id.textView);
        myText.setText(singleItem);
        return customView;
    }


}
