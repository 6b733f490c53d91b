/*
 * Backs the My Creation grid with the saved-file paths that MyActivity passes in. Each cell loads
 * its path with Glide, and a tap opens MyCreation with the cell's index.
 */
package com.zenderio.photoframe.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.activity.MyActivity;
import com.zenderio.photoframe.activity.MyCreation;

import java.util.ArrayList;

/**
 * The My Creation grid: a thumbnail of each saved file; a tap opens it full screen.
 */
public class CreationAdapter extends BaseAdapter {
    private MyActivity activity;
    /**
     * Held by reference, not copied, so changes the owner makes to the list appear on the next
     * count and draw.
     */
    private ArrayList<String> imageUris;

    public CreationAdapter(MyActivity activity, ArrayList<String> imageUris) {
        this.activity = activity;
        this.imageUris = imageUris;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is cast to ImageView below, so creation_item must have an
            // ImageView as its root.
            convertView = activity.getLayoutInflater().inflate(R.layout.creation_item, parent, false);
        }
        Glide.with(activity).load(imageUris.get(position)).into((ImageView) convertView);
        // Set again on every call, because a recycled cell would otherwise open the position it
        // showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid is newest first; MyCreation counts "position" from the end of its list.
                Intent intent = new Intent(activity, MyCreation.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return imageUris.size();
    }

    @Override
    public Object getItem(int position) {
        return imageUris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
