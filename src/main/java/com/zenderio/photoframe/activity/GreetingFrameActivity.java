package com.zenderio.photoframe.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenderio.photoframe.R;
import com.zenderio.photoframe.adapter.GreetingAdapter;

/**
 * Cards of the greeting category chosen on GreetingActivity; a tap opens the card editor.
 */
public class GreetingFrameActivity extends MainFrameActivity {
    /**
     * Card drawables per category, in the order of GreetingActivity.postion.
     */
    static final int[][] cards = {
            {R.drawable.flower_card1, R.drawable.flower_card2, R.drawable.flower_card3},
            {R.drawable.birthday_card1, R.drawable.birthday_card2, R.drawable.birthday_card3},
            {R.drawable.love_card1, R.drawable.love_card2, R.drawable.love_card3},
            {R.drawable.morning_card1, R.drawable.morning_card2, R.drawable.morning_card3}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The frame categories' screen gives the bar, the banner and the grid; this one lists cards.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_title)).setText("Select Card");
        RecyclerView recyclerView = findViewById(R.id.mainframerecycler);
        recyclerView.setAdapter(new GreetingAdapter(this, cards[GreetingActivity.postion]));
    }
}
