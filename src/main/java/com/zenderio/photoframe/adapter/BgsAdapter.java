/*
 * Shows a scrolling set of background drawables for the greeting editor, loading each resource ID
 * into a cell through Glide. Tapping a cell copies that same resource ID straight into the
 * editor's static gframeimg view, so that view has to be set before any click. The adapter keeps
 * no selection of its own.
 */
package com.zenderio.photoframe.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.activity.GretngEditActivity;

public class BgsAdapter extends RecyclerView.Adapter<BgsAdapter.ViewHolder> {
    GretngEditActivity activity;
    int []greetgimg;
    LayoutInflater inflater;

    public BgsAdapter(GretngEditActivity activity, int[] greetgimg) {
        this.activity = activity;
        this.greetgimg = greetgimg;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.bgs_items, viewGroup, false);
        return new BgsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Each array entry is a drawable resource ID, so Glide loads it as a resource; the cell at
        // position 2 loads greetgimg[2].
        Glide.with(activity).load(greetgimg[position]).into(viewHolder.bgsimg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured when the cell was bound picks the image, so tapping the
                // third cell sets greetgimg[2] on the editor's frame.
                GretngEditActivity.gframeimg.setImageResource(greetgimg[position]);

            }
        });

    }

    @Override
    public int getItemCount() {
        return greetgimg.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView bgsimg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bgsimg = itemView.findViewById(R.id.bgsimg);
        }
    }
}
