/*
 * Shows a two-column grid of frame categories, each drawn from one icon in mainframe, under a
 * "Select Frame" header with a back arrow. The grid's content and click handling come from
 * MainFrameAdapter, which receives the array; a banner is loaded only when the network is
 * available.
 */
package com.zenderio.photoframe.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;
import com.zenderio.photoframe.adapter.MainFrameAdapter;

public class MainFrameActivity extends AppCompatActivity {
    private RecyclerView mainframerecycler;
    private LinearLayout linearlayout;
    private TextView txtTitle;
    private ImageView imgleft;
    private AdView mAdView;

    /**
     * Icon resource ids in the order the grid shows them: index 0 is the top-left cell, and with
     * two columns index 2 starts the second row.
     */
    int mainframe[] = {R.drawable.flower_mainicon, R.drawable.birthday_mainicon, R.drawable.love_mainicon, R.drawable.morning_mainicon, R.drawable.funny_mainicon, R.drawable.hoarding_mainicon, R.drawable.wedding_mainicon, R.drawable.creative_mainicon};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        linearlayout = findViewById(R.id.unitads);
        txtTitle = findViewById(R.id.txt_title);
        imgleft = findViewById(R.id.img_left);
        imgleft.setVisibility(View.VISIBLE);
        txtTitle.setText("Select Frame");
        // The header arrow behaves like the system back button.
        imgleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mainframerecycler = findViewById(R.id.mainframerecycler);

        MainFrameAdapter mainFrameAdapter = new MainFrameAdapter(MainFrameActivity.this, mainframe);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainFrameActivity.this, 2);

        mainframerecycler.setLayoutManager(gridLayoutManager);

        mainframerecycler.setAdapter(mainFrameAdapter);

        // Without a network the ad container is hidden with GONE instead of being left empty.
        if (Utility.isNetworkAvailable(this)) {
            MainActivity.admobBannerCall(this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else {
            linearlayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
