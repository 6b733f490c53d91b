/*
 * Pages through the images saved in the app's edit folder one at a time, with a counter,
 * wrap-around previous and next buttons, and sharing or deletion of the shown image. The images
 * live in this class's static imageUris, filled by fetchImage through Utility.listAllImages once
 * read permission is held. onCreate then builds the pager, or onRequestPermissionsResult builds it
 * after a later grant. currentPage tracks the visible page and is the index that share and delete
 * act on; the page listener and the delete handler keep it in step with the pager.
 */
package com.zenderio.photoframe.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.Utility;

import java.io.File;
import java.util.ArrayList;

public class MyCreation extends AppCompatActivity implements View.OnClickListener {
    TextView textcount;
    LinearLayout noImg;
    ViewPager vpImage;
    /**
     * Starting page counted from the end of the list, read from the "position" extra; defaults to
     * 1 when the extra is absent.
     */
    int position = 1;
    private RelativeLayout linear_1;
    /**
     * Static, so the list outlives this activity and is shared by every instance; fetchImage
     * clears and refills it.
     */
    public static ArrayList<String> imageUris = new ArrayList<>();
    ImageView ivPrev;
    ImageView ivnext;
    ImageView ivshare;
    ImageView ivdelete;
    ImageView home;
    private CustomPagerAdapter mCustomPagerAdapter;
    /**
     * Index into imageUris of the page on screen, updated by setPager, the page listener and the
     * delete handler.
     */
    private int currentPage;
    private LinearLayout linearlayout;
    private static final int MY_REQUEST_CODE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);

        position = getIntent().getIntExtra("position", 1);
        linearlayout = findViewById(R.id.unitads);

        if (Utility.isNetworkAvailable(this)) {
            MainActivity.admobBannerCall(this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else {
            linearlayout.setVisibility(View.GONE);
        }

        bindView();
        getImages();

        // This check runs on whatever the list holds once getImages returns; when only a
        // permission request was made, the pager is built later in onRequestPermissionsResult.
        if (imageUris.size() > 0) {
            setPager();
            linear_1.setVisibility(View.VISIBLE);
            noImg.setVisibility(View.GONE);
        } else {
            linear_1.setVisibility(View.GONE);
            noImg.setVisibility(View.VISIBLE);
        }
    }

    private void setPager() {
        mCustomPagerAdapter = new CustomPagerAdapter(this);

        vpImage.setAdapter(mCustomPagerAdapter);
        // The first page is counted from the end: with 5 images, position 0 gives page 4, position
        // 1 gives 5 - 2 = 3 and position 4 gives 0. ViewPager clamps items outside 0..count-1, so
        // a position of 5 or more lands on page 0.
        if (position == 0) {
            int i = imageUris.size() - 1;
            vpImage.setCurrentItem(i);
        } else {
            vpImage.setCurrentItem(imageUris.size() - (position + 1));
        }
        // Read back from the pager so currentPage holds the page actually shown after clamping.
        currentPage = vpImage.getCurrentItem();

        if (imageUris.size() > 0) {
            // The counter is 1-based: page 3 of 5 shows 4/5.
            textcount.setText((currentPage + 1) + "/" + imageUris.size());
        }
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int Position) {
                // Swipes and button moves both arrive here, keeping currentPage and the counter in
                // step with the pager.
                currentPage = Position;
                textcount.setText((Position + 1) + "/" + imageUris.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void bindView() {
        textcount = findViewById(R.id.textCount);
        vpImage = findViewById(R.id.vpImage);
        linear_1 = findViewById(R.id.linear_1);
        noImg = findViewById(R.id.noImage);
        home = findViewById(R.id.home);
        home.setOnClickListener(this);
        ivPrev = findViewById(R.id.ivPrev);
        ivPrev.setOnClickListener(this);
        ivnext = findViewById(R.id.ivNext);
        ivnext.setOnClickListener(this);
        ivshare = findViewById(R.id.ivshare);
        ivshare.setOnClickListener(this);
        ivdelete = findViewById(R.id.ivdelete);
        ivdelete.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNext:
                // Wraps around: from the last page, for example page 4 of 5 images, next goes to
                // page 0.
                if (currentPage >= imageUris.size() - 1) {
                    vpImage.setCurrentItem(0);
                } else {
                    vpImage.setCurrentItem(currentPage + 1);
                }
                break;

            case R.id.ivPrev:
                // Wraps the other way: from page 0, previous goes to the last page, size - 1.
                if (currentPage <= 0) {
                    vpImage.setCurrentItem(imageUris.size() - 1);
                } else {
                    vpImage.setCurrentItem(currentPage - 1);

                }

                break;


            case R.id.ivshare:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, Utility.app_name + " Created By : " + Utility.package_name + getPackageName());

                // The current file path becomes a content URI under the app's provider authority;
                // an exception from getUriForFile is not caught in this handler.
                Uri imgUri = FileProvider.getUriForFile(this, "com.zenderio.photoframe.provider", new File(imageUris.get(currentPage)));
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;

            case R.id.ivdelete:
                if (imageUris.size() > 0) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:

                                    // On confirm, the file at currentPage is deleted if present,
                                    // its entry is removed from the list, and a media-scan
                                    // broadcast for the path lets the media index drop it.
                                    File fdelete = new File(imageUris.get(currentPage));
                                    if (fdelete.exists()) {
                                        fdelete.delete();
                                    }
                                    imageUris.remove(currentPage);
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fdelete)));
                                    mCustomPagerAdapter.notifyDataSetChanged();
                                    if (imageUris.size() > 0) {
                                        // Setting the adapter again rebuilds every page;
                                        // notifyDataSetChanged alone keeps the pages already
                                        // built, since the default getItemPosition reports each
                                        // one as unchanged.
                                        vpImage.setAdapter(mCustomPagerAdapter);
                                        Log.e("aaaaa", "Mycreation list");

                                        // With one image left, the only page is 0. Otherwise the
                                        // pager is sent to the same index, so the image after the
                                        // deleted one is shown; when the deleted image was last,
                                        // the index equals the new size and ViewPager clamps it to
                                        // the new last page.
                                        if (imageUris.size() == 1) {
                                            vpImage.setCurrentItem(0);
                                            currentPage = 0;
                                        } else if (currentPage >= imageUris.size()) {
                                            vpImage.setCurrentItem(currentPage);
                                        } else {
                                            vpImage.setCurrentItem(currentPage);
                                        }
                                        if (imageUris.size() > 0) {
                                            textcount.setText((currentPage + 1) + "/" + imageUris.size());
                                        }
                                        linear_1.setVisibility(View.VISIBLE);
                                        noImg.setVisibility(View.GONE);

                                    } else {
                                        linear_1.setVisibility(View.GONE);
                                        noImg.setVisibility(View.VISIBLE);
                                    }
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:

                                    break;
                            }


                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // One listener serves both dialog buttons and tells them apart by which;
                    // Cancel does nothing.
                    builder.setMessage("Do you want to delete?").setPositiveButton("Delete", dialogClickListener)
                            .setNegativeButton("Cancel", dialogClickListener).show();

                } else {
                    // An empty list only switches to the empty view; no dialog is shown.
                    linear_1.setVisibility(View.GONE);
                    noImg.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.home:
                finish();
                break;
        }

    }

    private void getImages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fetchImage();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
            }
        } else {
            fetchImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the folder is scanned and the pager is built; an empty result leaves the
        // views as onCreate set them.
        if (requestCode == MY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchImage();
            if (imageUris.size() > 0) {
                setPager();
                linear_1.setVisibility(View.VISIBLE);
                noImg.setVisibility(View.GONE);
            }
        }
    }

    private void fetchImage() {
        // Cleared first so a rescan replaces the static list instead of appending duplicates.
        imageUris.clear();
        listAllImages(new File(Environment.getExternalStorageDirectory() + "/" + Utility.Edit_Folder_name + "/"));
    }

    /**
     * Builds each page from the static imageUris; getCount follows the list's size, so the list
     * must change before the pager is told about it.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imageUris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Both this cast and the one in destroyItem expect the root of image_item_vp to be a
            // LinearLayout; any other root type throws ClassCastException.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.image_item_vp, container, false);
            ImageView ivPager = itemView.findViewById(R.id.ivPager);
            // Glide loads the file path into the page's ImageView off the main thread.
            Glide.with(mContext).load(imageUris.get(position)).into(ivPager);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    /**
     * Passes this class's own static list to Utility's two-argument listAllImages as the list to
     * fill.
     */
    public static void listAllImages(final File f) {
        Utility.listAllImages(f, imageUris);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
