/*
 * Fills the sticker dialog's grid with square cells, each loading one drawable resource id from
 * the list with Glide.
 */
package com.zenderio.photoframe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The sticker dialog's grid: one sticker drawable a cell.
 */
public class StickerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> stickerlist;

    public StickerAdapter(Context context, ArrayList<Integer> stickerlist) {
        this.context = context;
        this.stickerlist = stickerlist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 72 dp in pixels: at a density of 2.0 a cell is 144 by 144 px. Only new cells get
            // this size; recycled ones keep the one they already have.
            int size = (int) (72 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
        }
        // Glide takes the Integer as a resource id and loads it into either the reused or the new
        // view.
        Glide.with(context).load(stickerlist.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        return stickerlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id itself, so a click handler can read the sticker straight from
        // the adapter.
        return stickerlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
