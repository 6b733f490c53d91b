package com.zenderio.photoframe.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenderio.photoframe.R;
import com.zenderio.photoframe.adapter.BgsAdapter;

/**
 * Card editor: the photo editor with the card in place of the frame and no photo. The strip below
 * swaps the card; text, save and share work as in the photo editor.
 */
public class GretngEditActivity extends EditingActivity {
    /**
     * The card being written on; BgsAdapter swaps its picture.
     */
    public static ImageView gframeimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gframeimg = frameimg;
        // The "position" extra is the card's drawable id.
        gframeimg.setImageResource(getIntent().getIntExtra("position", 0));
        findViewById(R.id.picimg).setVisibility(View.GONE);
        findViewById(R.id.imgclick).setVisibility(View.GONE);
        findViewById(R.id.stickerclick).setVisibility(View.GONE);
        RecyclerView bgsrecycler = findViewById(R.id.framerecycler);
        bgsrecycler.setAdapter(new BgsAdapter(this, GreetingFrameActivity.cards[GreetingActivity.postion]));
        bgsrecycler.setVisibility(View.VISIBLE);
    }
}
