/*
 * Reuses the rows built by MyListAdapter and changes only each row's background, which it picks
 * from a two-entry color array by list position.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class AlternateRowCursorAdapter extends MyListAdapter {

    private int[] colors;
    public AlternateRowCursorAdapter(Context context, ArrayList<ListModel> listModel) {
        super(context,listModel);
        colors = new int[]{ Color.parseColor("#90a4ae"), Color.parseColor("#90a4ae")};
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // With two colors, position 5 gives 5 % 2 = 1. Both entries are equal, so rows look
        // different only if one of them is changed.
        int colorPos = position % colors.length;
        view.setBackgroundColor(colors[colorPos]);
        return view;
    }
}
