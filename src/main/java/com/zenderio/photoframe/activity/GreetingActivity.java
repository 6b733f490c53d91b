/*
 * Greeting category menu. Tapping one of four images stores its code in the static postion (flower
 * 0, birthday 1, love 2, morning 3) and then starts GreetingFrameActivity. The choice travels only
 * through that static field, not through an intent extra, so it is always set before
 * startActivity. A banner is added when a network is available, and MyAds.show runs on each
 * create.
 */
package com.zenderio.photoframe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.zenderio.photoframe.MyAds;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;

public class GreetingActivity extends AppCompatActivity {
    private ImageView imgleft, flower, love, morning, birthday;
    private Intent intent;
    private TextView txtTitle;
    /**
     * The category code of the last tap, kept in a public static field. It stays at 0 (flower)
     * until a category is chosen and keeps its value between visits.
     */
    public static int postion = 0;


    private LinearLayout linearlayout;

    //Admob Ads
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);

        // The banner loads only when a network is available; otherwise the container is set to
        // GONE.
        linearlayout = findViewById(R.id.unitads);
        if (Utility.isNetworkAvailable(GreetingActivity.this)) {
            MainActivity.admobBannerCall(GreetingActivity.this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else linearlayout.setVisibility(View.GONE);

        // Runs on every creation of this screen, including recreation after a configuration
        // change.
        MyAds.show();

        flower = findViewById(R.id.flower);
        love = findViewById(R.id.love);
        morning = findViewById(R.id.morning);
        birthday = findViewById(R.id.birthday);
        txtTitle = findViewById(R.id.txt_title);
        imgleft = findViewById(R.id.img_left);
        imgleft.setVisibility(View.VISIBLE);
        txtTitle.setText("Greetings");
        imgleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GreetingActivity.this.onBackPressed();
            }
        });

        // Each handler writes its code before starting the activity, so the new screen can find
        // the choice already in place.
        flower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postion = 0;
                intent = new Intent(GreetingActivity.this, GreetingFrameActivity.class);
                startActivity(intent);
            }
        });
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postion = 1;
                intent = new Intent(GreetingActivity.this, GreetingFrameActivity.class);
                startActivity(intent);
            }
        });
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postion = 2;
                intent = new Intent(GreetingActivity.this, GreetingFrameActivity.class);
                startActivity(intent);
            }
        });
        morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postion = 3;
                intent = new Intent(GreetingActivity.this, GreetingFrameActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
