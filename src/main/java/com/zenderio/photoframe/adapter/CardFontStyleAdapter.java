/*
 * Builds each grid cell by inflating a text row once, keeping its TextView in a tag holder, and
 * reusing that holder when the list hands back a recycled view. Every call to getView loads the
 * font at fontPaths[position] from the app's assets and applies it, so each path must exist among
 * the assets.
 */
package com.zenderio.photoframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenderio.photoframe.R;

/**
 * Grid of font previews, one per asset path in fontPaths.
 */
public class CardFontStyleAdapter extends BaseAdapter {
    private Context context;
    private final String[] fontPaths;

    public CardFontStyleAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        RecordHolder holder = null;

        if (convertView == null) {

            // The cast requires the context passed to the constructor to be an Activity; any other
            // Context type throws ClassCastException here.
            convertView = ((Activity) context).getLayoutInflater().inflate(
                    R.layout.listitem_fontstyle, parent, false);
            holder = new RecordHolder();

            holder.txt_font = convertView
                    .findViewById(R.id.img_grid_item);


            convertView.setTag(holder);

        } else {
            holder = (RecordHolder) convertView.getTag();


        }

        // A new Typeface is built from assets on every bind, recycled views included, so the
        // holder's type matches the current position rather than the row it was first made for.
        holder.type = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);

        holder.txt_font.setTypeface(holder.type);

        return convertView;
    }

    static class RecordHolder {

        TextView txt_font;
        Typeface type;


    }

    @Override
    public int getCount() {
        return fontPaths.length;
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
