/*
 * Lists the main frame categories and opens FlowerFrameActivity when one is tapped. The chosen
 * index is not put in the Intent; it is stored in the static field position before the activity
 * starts. Later code can learn the choice only through MainFrameAdapter.position.
 */
package com.zenderio.photoframe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.activity.FlowerFrameActivity;
import com.zenderio.photoframe.activity.MainFrameActivity;

public class MainFrameAdapter extends RecyclerView.Adapter<MainFrameAdapter.ViewHoldeer> {
    Activity activity;
    int[] mainframe;
    LayoutInflater inflater;
    /**
     * Static, so it is shared by every instance and outlives this adapter; it holds the last
     * tapped index and stays 0 until the first tap.
     */
    public static int position;
    public MainFrameAdapter(MainFrameActivity activity, int[] mainframe) {
        this.activity = activity;
        this.mainframe = mainframe;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHoldeer onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.mainitems, viewGroup, false);
        return new MainFrameAdapter.ViewHoldeer(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoldeer viewHolder, final int index) {
        Glide.with(activity).load(mainframe[index]).into(viewHolder.mainimg);
        viewHolder.mainimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before startActivity so the value is already set once the new activity
                // starts; tapping the third cell stores 2.
                position =index;
                Intent intent = new Intent(activity, FlowerFrameActivity.class);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mainframe.length;
    }

    class ViewHoldeer extends RecyclerView.ViewHolder{
        ImageView mainimg;
        public ViewHoldeer(@NonNull View itemView) {
            super(itemView);
            mainimg = itemView.findViewById(R.id.mainimg);
        }
    }
}
