/*
 * Adapts a list of ListModel words to a ListView, with one row per word showing its English text.
 */
package com.dalvolin.englishtosinhala;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {

    protected Context context;
    protected ArrayList<ListModel> listModel;
    /**
     * Subclasses may swap the row layout in their constructor, before any row is built; the layout
     * must contain text1.
     */
    protected int rowLayout = android.R.layout.simple_list_item_1;

    public MyListAdapter(Context context, ArrayList<ListModel> listModel) {
        this.context = context;
        this.listModel = listModel;
    }

    @Override
    public int getCount() {
        return listModel.size();
    }

    @Override
    public Object getItem(int position) {
        return listModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the word's database id rather than its position.
        return listModel.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; only a new one is inflated, without being attached to
        // the parent, since the ListView adds it itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(listModel.get(position).getEnglish());
        return view;
    }
}
