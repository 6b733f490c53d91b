/*
 * Shows the finished edited image and lets the user share it to a chosen app or go back to the
 * main screen. onCreate shows a banner only when the network is up, binds the buttons through
 * bindview, then builds a single ACTION_SEND intent for the file at Utility.shareurl that every
 * share button reuses. The preview bitmap is read from the static
 * EditingActivity.finalEditedBitmapImage, so it must be set before this screen opens. Each home
 * route starts MainActivity with NEW_TASK and CLEAR_TASK, which clears the back stack.
 */
package com.zenderio.photoframe.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenderio.photoframe.MyAds;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;

import java.io.File;

public class ImageSaveFinalActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView share_img;
    private ImageView iv_back;
    private ImageView iv_home;
    private ImageView iv_facebook;
    private ImageView iv_whatsapp;
    private ImageView iv_hike;
    private ImageView iv_instagram;
    private ImageView iv_more;
    private Intent shareIntent;
    private LinearLayout ll_saveAlbum;
    private LinearLayout linearlayout;
    private TextView txtTitle;
    private ImageView imgleft, imgRight;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_save_final);
        linearlayout = findViewById(R.id.unitads);
        // Without a network the ad container is set to GONE so it takes no layout space; with one,
        // the banner is loaded into it and shown.
        if (Utility.isNetworkAvailable(this)) {
            MainActivity.admobBannerCall(this,linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else {
            linearlayout.setVisibility(View.GONE);
        }

        bindview();
        // Built once per onCreate; each app button in onClick overwrites its target package before
        // starting it, so the intent carries the package of the last button pressed.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The text extra is Utility.package_name with this app's package name appended.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Utility.package_name + getPackageName());
        try {
            // FileProvider turns the file path into a content URI under the given authority, which
            // must match a provider declared for this app; if it throws, the stack trace is
            // printed and the intent goes out with only the text extra.
            Uri imgUri = FileProvider.getUriForFile(this, "com.zenderio.photoframe.provider", new File(Utility.shareurl));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        txtTitle = findViewById(R.id.txt_title);
        imgleft = findViewById(R.id.img_left);
        imgRight = findViewById(R.id.img_right);
        Glide.with(this).load(R.drawable.ic_home).into(imgRight);
        imgRight.setVisibility(View.VISIBLE);
        txtTitle.setText("Share");
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ImageSaveFinalActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity in the current task, so
                // MainActivity starts alone and back does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

                MyAds.show();

            }
        });
    }

    /**
     * Registers this activity as the click listener for every share and navigation control, so
     * their clicks reach onClick, which dispatches on the view id. If the static bitmap is null,
     * the preview is left empty.
     */
    private void bindview() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(this);
        share_img = findViewById(R.id.ivSaveImage);
        share_img.setImageBitmap(EditingActivity.finalEditedBitmapImage);
        iv_facebook = findViewById(R.id.ivFacebook);
        iv_facebook.setOnClickListener(this);
        iv_whatsapp = findViewById(R.id.ivWhatsApp);
        iv_whatsapp.setOnClickListener(this);
        iv_hike = findViewById(R.id.ivHike);
        iv_hike.setOnClickListener(this);
        iv_instagram = findViewById(R.id.ivInsta);
        iv_instagram.setOnClickListener(this);
        iv_more = findViewById(R.id.ivMore);
        iv_more.setOnClickListener(this);
        ll_saveAlbum = findViewById(R.id.ll_saveAlbum);
        ll_saveAlbum.setOnClickListener(this);
    }

    // Click Event
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            // Shows a confirmation toast and returns to MainActivity as the only activity in a
            // fresh task.
            case R.id.ll_saveAlbum:
                Toast.makeText(this, "Image Save Succesfully", Toast.LENGTH_SHORT).show();

                Intent i=new Intent(this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);

                ll_saveAlbum = findViewById(R.id.ll_saveAlbum);
                break;
            case R.id.ivFacebook:
                // startActivity throws ActivityNotFoundException when no activity in the named
                // package accepts the intent, which includes the app not being installed; the
                // catch turns that into a toast. The same pattern repeats for each app button
                // below.
                try {
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivWhatsApp:
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivHike:
                try {
                    shareIntent.setPackage("com.bsb.hike");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivInsta:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivMore:
                // The chooser lets the user pick any app that accepts the intent, so the package an
                // app button set is cleared first.
                shareIntent.setPackage(null);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
            // Same navigation as the top-right home icon, without the MyAds.show call.
            case R.id.iv_home:
                Intent n=new Intent(this, MainActivity.class);
                n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(n);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
