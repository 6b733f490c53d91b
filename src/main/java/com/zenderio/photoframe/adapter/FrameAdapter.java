/*
 * Offers frame drawables for the editing screen, loading each resource ID into a cell with Glide.
 * A tap writes that resource ID directly onto EditingActivity's static frameimg view, so that view
 * must already exist when a cell is clicked. The adapter itself keeps no record of which frame was
 * chosen.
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
import com.zenderio.photoframe.activity.EditingActivity;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    EditingActivity activity;
    /**
     * Holds the drawable resource IDs of the frames despite its name; its length sets the item
     * count.
     */
    int []flowerimg;
    LayoutInflater inflater;

    public FrameAdapter(EditingActivity activity, int[] flowerimg) {
        this.activity = activity;
        this.flowerimg = flowerimg;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.items_frame, viewGroup, false);
        return new FrameAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        Glide.with(activity).load(flowerimg[position]).into(viewHolder.frmimg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting the resource replaces whatever frame the editor was showing; tapping
                // cell 1 shows flowerimg[1].
                EditingActivity.frameimg.setImageResource(flowerimg[position]);
            }
        });

    }

    @Override
    public int getItemCount() {
        return flowerimg.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView frmimg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            frmimg = itemView.findViewById(R.id.frmimg);
        }
    }

}
