package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class MyListMeanAdapter extends MyListAdapter {

    public MyListMeanAdapter(Context context, ArrayList<ListModel> listModel) {
        super(context, listModel);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(listModel.get(position).getEnglish());
        ((TextView) view.findViewById(android.R.id.text2)).setText(listModel.get(position).getHindi());
        return view;
    }
}
