/*
 * Shows greeting card templates and opens the greeting editor for the one tapped. Each cell loads
 * a drawable resource ID with Glide. On click the adapter starts GretngEditActivity and puts that
 * resource ID, not the list index, in the "position" extra. The field is typed as plain Activity
 * because only Glide and startActivity use it.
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
import com.zenderio.photoframe.activity.GreetingFrameActivity;
import com.zenderio.photoframe.activity.GretngEditActivity;

public class GreetingAdapter extends RecyclerView.Adapter<GreetingAdapter.ViewHolder> {
    Activity activity;
    int []greetgimg;
    LayoutInflater inflater;

    public GreetingAdapter(GreetingFrameActivity activity, int[] greetgimg) {
        this.activity = activity;
        this.greetgimg = greetgimg;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.greet_items, viewGroup, false);
        return new GreetingAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Glide is bound to the activity, so loads are tied to that activity's lifecycle.
        Glide.with(activity).load(greetgimg[position]).into(viewHolder.gretimg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GretngEditActivity.class);
                // Despite the key name, the extra carries greetgimg[position], the drawable ID
                // itself, so code reading it gets an image ID rather than an index; tapping cell 4
                // sends greetgimg[4].
                intent.putExtra("position", greetgimg[position]);
                activity.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return greetgimg.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView gretimg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gretimg = itemView.findViewById(R.id.gretimg);
        }
    }
}
