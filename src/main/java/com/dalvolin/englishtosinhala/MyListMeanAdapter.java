/*
 * Extends the word adapter to a two-line row: the superclass fills the English line, and this
 * class adds the Hindi field below it.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class MyListMeanAdapter extends MyListAdapter {

    public MyListMeanAdapter(Context context, ArrayList<ListModel> listModel) {
        super(context, listModel);
        // Set after the superclass constructor, which sets the one-line default.
        rowLayout = android.R.layout.simple_list_item_2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text2)).setText(listModel.get(position).getHindi());
        return view;
    }
}
