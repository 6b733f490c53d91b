/*
 * Lists flower frame drawables in a RecyclerView, loading each resource ID into its cell with
 * Glide and reporting taps back to the owning FlowerFrameActivity. Unlike the other image adapters
 * here, it hands over only the index through activity.fetchimage, so the activity decides what
 * that index means.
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
import com.zenderio.photoframe.activity.FlowerFrameActivity;

public class FlowerAdapter extends RecyclerView.Adapter<FlowerAdapter.ViewHolder> {
    FlowerFrameActivity activity;
    int []flowerimg;
    LayoutInflater inflater;

    public FlowerAdapter(FlowerFrameActivity activity, int[] flowerimg) {
        this.activity = activity;
        this.flowerimg = flowerimg;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.floweritems, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        Glide.with(activity).load(flowerimg[position]).into(viewHolder.flowerimg);
        // The listener sits on the image view rather than the whole row, so only taps that land on
        // the image trigger it.
        viewHolder.flowerimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the position captured at bind time; tapping the first cell calls
                // fetchimage(0).
                activity.fetchimage(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return flowerimg.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView flowerimg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flowerimg = itemView.findViewById(R.id.flowerimg);
        }
    }
}
