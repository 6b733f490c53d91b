package com.zenderio.photoframe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.zenderio.photoframe.R;
import com.zenderio.photoframe.adapter.FlowerAdapter;
import com.zenderio.photoframe.adapter.MainFrameAdapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Frames of the category chosen on MainFrameActivity. Tapping one asks for a photo from the
 * gallery, then opens the editor with that photo and frame.
 */
public class FlowerFrameActivity extends MainFrameActivity {
    private static final int PICK_IMAGE = 1;
    /**
     * Frame drawables per category, in the order of MainFrameActivity.mainframe.
     */
    private static final int[][] frames = {
            {R.drawable.flower_frame1, R.drawable.flower_frame2, R.drawable.flower_frame3},
            {R.drawable.birthday_frame1, R.drawable.birthday_frame2, R.drawable.birthday_frame3},
            {R.drawable.love_frame1, R.drawable.love_frame2, R.drawable.love_frame3},
            {R.drawable.morning_frame1, R.drawable.morning_frame2, R.drawable.morning_frame3},
            {R.drawable.funny_frame1, R.drawable.funny_frame2, R.drawable.funny_frame3},
            {R.drawable.hoarding_frame1, R.drawable.hoarding_frame2, R.drawable.hoarding_frame3},
            {R.drawable.wedding_frame1, R.drawable.wedding_frame2, R.drawable.wedding_frame3},
            {R.drawable.creative_frame1, R.drawable.creative_frame2, R.drawable.creative_frame3}};
    /**
     * Frames of the current category; EditingActivity's frame strip shows the same array.
     */
    public static int[] flowerimg;
    /**
     * The picked photo, which EditingActivity shows.
     */
    public static Bitmap bitmap;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The categories' screen gives the bar, the banner and the grid; this one lists frames.
        super.onCreate(savedInstanceState);
        flowerimg = frames[MainFrameAdapter.position];
        RecyclerView recyclerView = findViewById(R.id.mainframerecycler);
        recyclerView.setAdapter(new FlowerAdapter(this, flowerimg));
    }

    /**
     * Asks the gallery for a photo to put into frame number position.
     */
    public void fetchimage(int position) {
        this.position = position;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // The editor then opens with no photo.
            bitmap = null;
        }
        Intent intent = new Intent(this, EditingActivity.class);
        intent.putExtra("pos", flowerimg[position]);
        startActivity(intent);
    }
}
