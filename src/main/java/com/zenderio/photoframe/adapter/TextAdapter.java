/*
 * Feeds the editing screen a grid of twenty text cells, each inflated fresh from textgrid and
 * showing the fixed text abc.
 */
package com.zenderio.photoframe.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenderio.photoframe.R;
import com.zenderio.photoframe.activity.EditingActivity;

public class TextAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;


    public TextAdapter(EditingActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView passed in is not reused, so each call inflates a new layout and
        // returns a new view.
        convertView = inflater.inflate(R.layout.textgrid, parent,false);
        TextView tv=convertView.findViewById(R.id.textstyle);
        tv.setText("abc");
        return convertView;
    }

    @Override
    public int getCount() {
        // The count is fixed at 20 and does not depend on any data.
        return 20;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
