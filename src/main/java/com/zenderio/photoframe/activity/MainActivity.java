/*
 * Builds the home screen, whose three entries open the frame categories, the greeting categories
 * and the saved-creations grid. It also shows a banner when a network is up and starts loading the
 * shared interstitial that later screens show.
 */
package com.zenderio.photoframe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zenderio.photoframe.MyAds;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;

/**
 * Home screen: one entry each to the frames, the greetings and the user's saved creations.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private LinearLayout linearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.app_name);
        findViewById(R.id.frames).setOnClickListener(this);
        findViewById(R.id.greetings).setOnClickListener(this);
        findViewById(R.id.mycreation).setOnClickListener(this);

        linearlayout = findViewById(R.id.unitads);
        // Checked once in onCreate: without a network the container is hidden and no banner is
        // requested, even if a connection appears later.
        if (Utility.isNetworkAvailable(this)) {
            admobBannerCall(this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else {
            linearlayout.setVisibility(View.GONE);
        }
        // Loaded on every creation of this screen, network or not; MyAds.show does nothing until
        // this load has finished.
        MyAds.load(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frames:
                startActivity(new Intent(this, MainFrameActivity.class));
                break;
            case R.id.greetings:
                startActivity(new Intent(this, GreetingActivity.class));
                break;
            case R.id.mycreation:
                startActivity(new Intent(this, MyActivity.class));
                break;
        }
    }

    /**
     * Puts a banner into the screen's ad container and asks for an ad.
     */
    public static void admobBannerCall(Context context, LinearLayout linearLayout) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(BANNER_ID);
        // Public and static so any screen with an ad container can reuse it; each call adds one
        // more AdView to the given layout.
        linearLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
