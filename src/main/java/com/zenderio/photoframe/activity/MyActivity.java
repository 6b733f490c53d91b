/*
 * Lists the images saved in the app's edit folder on external storage in a grid, or shows a
 * placeholder image when there are none. The scan fills the shared static Utility.imageUris, which
 * CreationAdapter then shows. On Android M and up the scan needs READ_EXTERNAL_STORAGE, and a
 * grant arriving later runs bindView again to rescan and rebuild the grid.
 */
package com.zenderio.photoframe.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.zenderio.photoframe.MyAds;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;
import com.zenderio.photoframe.adapter.CreationAdapter;

import java.io.File;
import java.util.Collections;

public class MyActivity extends AppCompatActivity {
    private static final int RE_GALLERY = 10;
    /**
     * Ties the storage permission request to its result in onRequestPermissionsResult.
     */
    private static final int MY_REQUEST_CODE = 5;
    CreationAdapter galleryAdapter;
    GridView lstList;
    ImageView bback;
    ImageView noImage;
    private ImageView imgBack;
    private LinearLayout linearlayout;
    private TextView txtTitle;
    private InterstitialAd mInterstitialAd;
    private ImageView ivgal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        linearlayout = findViewById(R.id.unitads);
        if (Utility.isNetworkAvailable(this)) {
            MainActivity.admobBannerCall(this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else {
            linearlayout.setVisibility(View.GONE);
        }
        MyAds.show();
        bindView();


    }

    private void bindView() {
        imgBack = findViewById(R.id.img_left);
        txtTitle=findViewById(R.id.txt_title);
        txtTitle.setText("My Creation");
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noImage = findViewById(R.id.novideoimg);
        lstList = findViewById(R.id.lstList);
        // On Android M and up without read permission, getImages only asks for it and leaves the
        // list as it was. The grid below is built at once from whatever the list holds, and built
        // again once the user grants it.
        getImages();

        // The visibility choice and the adapter both use the list as it stands right after
        // getImages returns.
        if (Utility.imageUris.size() <= 0) {
            noImage.setVisibility(View.VISIBLE);
            lstList.setVisibility(View.GONE);
        } else {
            noImage.setVisibility(View.GONE);
            lstList.setVisibility(View.VISIBLE);
        }
        // Reverses the shared list in place, so the grid shows the scan order backwards, and any
        // other screen reading Utility.imageUris afterwards sees the reversed order too.
        Collections.reverse(Utility.imageUris);
        galleryAdapter = new CreationAdapter(MyActivity.this, Utility.imageUris);
        lstList.setAdapter(galleryAdapter);
    }


    private void getImages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The else-if tests the exact opposite of the first check, so on M and up one of the
            // two branches always runs; below M the permission is granted at install and the scan
            // runs directly.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fetchImage();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
            }

        } else {
            fetchImage();
        }


    }

    private void fetchImage() {
        // Cleared first so a rescan replaces the list instead of appending duplicates to it.
        Utility.imageUris.clear();
        Utility.listAllImages(new File(Environment.getExternalStorageDirectory() + "/" + Utility.Edit_Folder_name + "/"));

        MyAds.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first result is checked; a denial leaves
        // the screen as first built.
        if (requestCode == MY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            bindView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

}
