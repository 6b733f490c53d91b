/*
 * Builds a framed picture and saves it as a JPEG. The photo (picimg) and the frame (frameimg) sit
 * inside framelayout, and text bitmaps and sticker views are added to it as extra children.
 * mCurrentView and mCurrentTextView each hold the one sticker or text overlay now in edit mode,
 * and touches on the layout or the frame take both out of edit mode. Saving runs in this order:
 * clear edit mode, check the storage permission on M and later, draw framelayout into a bitmap,
 * write it to external storage, then start ImageSaveFinalActivity. An OK result from that activity
 * finishes this one with RESULT_OK.
 */
package com.zenderio.photoframe.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zenderio.photoframe.CustomTextView;
import com.zenderio.photoframe.MultiTouch.MultiTouchListener;
import com.zenderio.photoframe.MyAds;
import com.zenderio.photoframe.OnTouch;
import com.zenderio.photoframe.R;
import com.zenderio.photoframe.StickerView;
import com.zenderio.photoframe.Utility;
import com.zenderio.photoframe.adapter.FrameAdapter;
import com.zenderio.photoframe.adapter.StickerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EditingActivity extends AppCompatActivity {
    private FrameLayout framelayout;
    private ImageView imgleft, imgRight, picimg;
    private TextView txtTitle;
    private RecyclerView framerecycler;
    /**
     * The sticker now in edit mode, or null before the first sticker is added. It is replaced by
     * setCurrentEdit and by the sticker's onEdit callback.
     */
    private StickerView mCurrentView;
    private LinearLayout imgclick, frameclick, textclick, stickerclick;
    /**
     * The frame layer. onCreate fills it with the drawable resource id passed in the "pos" extra.
     */
    public static ImageView frameimg;
    /**
     * Gates the save button. It starts true, so saving goes ahead unless something sets it false.
     */
    private boolean isImgSelected = true;
    /**
     * The composite drawn from framelayout by the latest save. It is reassigned on every save.
     */
    public static Bitmap finalEditedBitmapImage;
    /**
     * Absolute path of the latest JPEG. saveImage sets it and copies it into Utility.shareurl.
     */
    public static String _url;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult saves once it is
     * granted.
     */
    private static final int MY_REQUEST_CODE = 5;
    public static String shareurl;
    /**
     * Request code for AddTextActivity. When that activity returns OK, onActivityResult reads
     * AddTextActivity.textBitmap.
     */
    private static final int REQUEDT_CODE_ADD_TEXT = 7;

    //Sticker
    private Integer stickerId;
    /**
     * Drawable ids shown in the sticker grid. The list is rebuilt each time the dialog opens, so a
     * grid position indexes it directly.
     */
    private ArrayList<Integer> stickerlist;
    private StickerAdapter stickerAdapter;
    /**
     * The text overlay now in edit mode, or null. It is kept apart from mCurrentView, so one
     * sticker and one text can both be in edit mode at once.
     */
    private CustomTextView mCurrentTextView;

    private LinearLayout linearlayout;

    //Admob Ads
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);

        // The banner container is shown only when a network is available; otherwise it is set to
        // GONE so it takes no space.
        linearlayout = findViewById(R.id.unitads);
        if (Utility.isNetworkAvailable(EditingActivity.this)) {
            MainActivity.admobBannerCall(EditingActivity.this, linearlayout);
            linearlayout.setVisibility(View.VISIBLE);
        } else linearlayout.setVisibility(View.GONE);


        framelayout = findViewById(R.id.framelayout);
        frameimg = findViewById(R.id.frameimg);
        picimg = findViewById(R.id.picimg);
        imgclick = findViewById(R.id.imgclick);
        frameclick = findViewById(R.id.frameclick);
        textclick = findViewById(R.id.textclick);
        stickerclick = findViewById(R.id.stickerclick);
        txtTitle = findViewById(R.id.txt_title);
        imgleft = findViewById(R.id.img_left);
        imgRight = findViewById(R.id.img_right);
        imgRight.setVisibility(View.VISIBLE);
        imgleft.setVisibility(View.VISIBLE);
        txtTitle.setText("Edit Image");
        imgleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditingActivity.this.onBackPressed();
            }
        });
        // Save button. It clears every edit border first, so the capture does not include
        // selection chrome.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTouch.removeBorder();
                if (isImgSelected == true) {

                    // From M (API 23) on, storage access needs a runtime grant. Below that, the
                    // install-time grant is enough, so the image is saved straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            create_Save_Image();
                        }
                        // Checked again rather than using else, so the prompt appears only when
                        // the first check failed; the save then runs once the user grants it.
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
                        }
                    } else {
                        create_Save_Image();
                    }

                } else {
                    Toast.makeText(EditingActivity.this, "Image is not selected ", Toast.LENGTH_LONG).show();
                }

            }
        });

        framerecycler = findViewById(R.id.framerecycler);

        // A touch on the layout background deselects both overlays. Returning false leaves the
        // event unconsumed, so the layout's own touch handling still runs.
        framelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (mCurrentTextView != null) {
                    mCurrentTextView.setInEdit(false);
                }
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                return false;
            }
        });

        // Touching the frame deselects both overlays in the same way, also without consuming the
        // event.
        frameimg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (mCurrentTextView != null)
                    mCurrentTextView.setInEdit(false);
                if (mCurrentView != null)
                    mCurrentView.setInEdit(false);
                return false;
            }
        });

        // The starting photo comes from FlowerFrameActivity.bitmap. MultiTouchListener handles the
        // gestures on the photo.
        picimg.setImageBitmap(FlowerFrameActivity.bitmap);
        picimg.setOnTouchListener(new MultiTouchListener());
        Intent intent = getIntent();
        // "pos" carries a drawable resource id that goes straight to setImageResource, not a list
        // index. When the extra is absent it defaults to 0.
        int pos = intent.getIntExtra("pos", 0);
        frameimg.setImageResource(pos);

        // Opens the system content picker with request code 12. onActivityResult puts the chosen
        // URI into picimg, replacing the current photo.
        imgclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 12);
            }
        });


        // The frame strip uses the same list, FlowerFrameActivity.flowerimg, that the previous
        // screen used.
        FrameAdapter adapter = new FrameAdapter(this, FlowerFrameActivity.flowerimg);
        framerecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        framerecycler.setAdapter(adapter);

        // Toggles the frame strip. Only showing it plays the fade-in; hiding is immediate.
        frameclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (framerecycler.getVisibility() == View.GONE) {
                    framerecycler.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                    framerecycler.startAnimation(animation);
                } else {
                    framerecycler.setVisibility(View.GONE);
                }

            }
        });
        // The frame strip is hidden as AddTextActivity starts, so it is closed when the user
        // returns with the text.
        textclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditingActivity.this, AddTextActivity.class);
                startActivityForResult(intent, REQUEDT_CODE_ADD_TEXT);
                framerecycler.setVisibility(View.GONE);

            }
        });

        stickerclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStickerDialog();
            }
        });


    }

    /**
     * Takes the current sticker and the current text out of edit mode. The save button calls it
     * before any capture.
     */
    OnTouch onTouch = new OnTouch() {
        @Override
        public void removeBorder() {
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }

            if (mCurrentTextView != null) {
                mCurrentTextView.setInEdit(false);
            }
        }
    };

    /**
     * Captures framelayout, writes it, and on success opens ImageSaveFinalActivity with request
     * code 101. If the write fails, it shows a message and returns before launching anything or
     * showing an ad.
     */
    private void create_Save_Image() {
        Log.e("save", "create_Save_Image: " + finalEditedBitmapImage);

        finalEditedBitmapImage = getMainFrameBitmap(framelayout);
        if (!saveImage(finalEditedBitmapImage)) {
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, "Image is saved successfully", Toast.LENGTH_LONG).show();
        startActivityForResult(new Intent(EditingActivity.this, ImageSaveFinalActivity.class), 101);
        MyAds.show();
    }

    /**
     * Draws the view and all its children, at their current positions, into a new ARGB_8888 bitmap
     * of the view's size. That takes 4 bytes a pixel, so a 1080×1080 layout needs 4,665,600 bytes.
     * The view must already be laid out: a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private Bitmap getMainFrameBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Writes the bitmap to external storage under Utility.Edit_Folder_name. Returns true once the
     * JPEG is written and the media scan has been requested. Returns false after any exception,
     * with the partial file deleted.
     */
    private boolean saveImage(Bitmap finalBitmap) {
        Log.v("TAG", "saveImageInCache is called");

        File myDir = Environment.getExternalStorageDirectory();
        File file = new File(myDir.getAbsolutePath() + "/" + Utility.Edit_Folder_name);
        // The result of mkdirs is ignored; if the folder can't be created, the stream below fails
        // and the save reports failure.
        file.mkdirs();

        // The pattern yields a 15-character stamp, so each name is 19 characters with ".jpg". Two
        // saves in the same second get the same name, and the second one overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = timeStamp + ".jpg";

        File newfile = new File(file, fname);

        Uri fileUri = Uri.parse("file://" + myDir.getAbsolutePath() + "/" + Utility.Edit_Folder_name + "/" + fname);
        // _url and Utility.shareurl are set before the write, so they hold this path even when the
        // write then fails.
        _url = myDir.getAbsolutePath() + "/" + Utility.Edit_Folder_name + "/" + fname;

        Utility.shareurl = _url;
        Log.d("cache uri=", fileUri.toString());
        try {
            // The inner finally closes the stream even if compress throws. The outer catch also
            // covers a failure to open or close the file.
            FileOutputStream out = new FileOutputStream(newfile);
            try {
                // Quality 100 is the highest JPEG setting. JPEG has no alpha channel, so transparent
                // areas of the layout come out opaque. compress returns false, rather than
                // throwing, when the stream can't be written, e.g. on a full disk.
                if (!finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("JPEG not written");
                }
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the partly written file means a failed save leaves no truncated JPEG
            // behind.
            newfile.delete();
            return false;
        }
        // The scan is requested once the JPEG is written, so the gallery finds the whole file.
        MediaScannerConnection.scanFile(EditingActivity.this, new String[]{_url}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    // Only logs the result. Android passes a null uri when the file could not be
                    // scanned.
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        return true;
    }

    /**
     * Saves only when the storage request (code 5) comes back with its first result granted. A
     * denial or an empty result array leaves the user on this screen with nothing saved.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            create_Save_Image();
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored for every request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:
                    // The picker returns a content URI. setImageURI decodes it into the movable
                    // photo view.
                    Uri imageUri = data.getData();
                    picimg.setImageURI(imageUri);
                    break;
                case REQUEDT_CODE_ADD_TEXT:
                    // The text overlay is added full-size and centered. FrameLayout draws children
                    // in the order they were added, so it appears above the photo, the frame and
                    // any earlier overlays.
                    final CustomTextView stickerTextView = new CustomTextView(EditingActivity.this);
                    stickerTextView.setBitmap(AddTextActivity.textBitmap);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                    framelayout.addView(stickerTextView, layoutParams);
                    stickerTextView.setInEdit(true);
                    // Moves text selection to the new overlay and drops edit mode on the one
                    // before it.
                    setCurrentEditForText(stickerTextView);
                    stickerTextView.setOperationListener(new CustomTextView.OperationListener() {
                        @Override
                        public void onDeleteClick() {
                            // Removes the view from the layout, so later captures no longer
                            // include it.
                            framelayout.removeView(stickerTextView);
                        }

                        @Override
                        public void onEdit(CustomTextView stickerTextView) {
                            // Swaps the edit highlight from the previous text overlay to the one
                            // the user tapped.
                            mCurrentTextView.setInEdit(false);
                            mCurrentTextView = stickerTextView;
                            mCurrentTextView.setInEdit(true);
                        }

                        @Override
                        public void onTop(CustomTextView stickerTextView) {

                        }
                    });
                    break;
                // ImageSaveFinalActivity returned OK, so this screen passes RESULT_OK back to its
                // caller and closes.
                case 101:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Keeps at most one text overlay in edit mode by clearing the previous one before selecting
     * the new one.
     */
    private void setCurrentEditForText(final CustomTextView sTextView) {
        if (mCurrentTextView != null)
            mCurrentTextView.setInEdit(false);
        mCurrentTextView = sTextView;
        mCurrentTextView.setInEdit(true);
    }


    /**
     * Shows a translucent, untitled sticker picker. Back can cancel it, but a touch outside
     * cannot. Each tap on the grid adds one sticker and closes the dialog.
     */
    private void showStickerDialog() {
        final Dialog dial = new Dialog(this, android.R.style.Theme_Translucent);
        dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dial.setContentView(R.layout.sticker_dialog);
        dial.setCancelable(true);
        dial.setCanceledOnTouchOutside(false);
        stickerlist = new ArrayList<>();

        GridView gv = dial.findViewById(R.id.gridStickerList);
        stickerlist.clear();
        setStickerList();

        stickerAdapter = new StickerAdapter(getApplicationContext(), stickerlist);
        gv.setAdapter(stickerAdapter);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap creates a new StickerView, so picking the same sticker twice adds two
                // independent copies.
                final StickerView sticker = new StickerView(EditingActivity.this);
                stickerId = stickerlist.get(position);
                sticker.setImageResource(stickerId);
                sticker.setOperationListener(new StickerView.OperationListener() {
                    public void onDeleteClick() {
                        framelayout.removeView(sticker);
                    }

                    // Swaps the edit highlight from the previous sticker to the one tapped.
                    public void onEdit(StickerView sticker) {
                        mCurrentView.setInEdit(false);
                        mCurrentView = sticker;
                        mCurrentView.setInEdit(true);
                    }

                    public void onTop(StickerView sticker) {
                    }
                });
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
                sticker.setLayoutParams(layoutParams2);
                // addView applies layoutParams1, so the sticker view fills the layout, centered,
                // in the same way as the text overlays.
                framelayout.addView(sticker, layoutParams1);
                // Selects the new sticker before the dialog is dismissed, so it appears already in
                // edit mode.
                setCurrentEdit(sticker);
                dial.dismiss();
            }
        });
        dial.show();
    }

    /**
     * Keeps at most one sticker in edit mode by clearing the previous one before selecting the new
     * one.
     */
    private void setCurrentEdit(StickerView sticker) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = sticker;
        mCurrentView.setInEdit(true);
    }

    /**
     * Adds 95 drawable ids. Grid position p shows the entry at index p of this list.
     */
    private void setStickerList() {
        stickerlist.add(Integer.valueOf(R.drawable.m1));
        stickerlist.add(Integer.valueOf(R.drawable.m2));
        stickerlist.add(Integer.valueOf(R.drawable.m3));
        stickerlist.add(Integer.valueOf(R.drawable.m4));
        stickerlist.add(Integer.valueOf(R.drawable.m5));
        stickerlist.add(Integer.valueOf(R.drawable.m6));
        stickerlist.add(Integer.valueOf(R.drawable.m7));
        stickerlist.add(Integer.valueOf(R.drawable.m8));
        stickerlist.add(Integer.valueOf(R.drawable.m9));
        stickerlist.add(Integer.valueOf(R.drawable.m10));
        stickerlist.add(Integer.valueOf(R.drawable.m11));
        stickerlist.add(Integer.valueOf(R.drawable.m12));
        stickerlist.add(Integer.valueOf(R.drawable.m13));
        stickerlist.add(Integer.valueOf(R.drawable.m14));
        stickerlist.add(Integer.valueOf(R.drawable.m15));
        stickerlist.add(Integer.valueOf(R.drawable.m16));
        stickerlist.add(Integer.valueOf(R.drawable.m17));
        stickerlist.add(Integer.valueOf(R.drawable.m18));
        stickerlist.add(Integer.valueOf(R.drawable.m19));
        stickerlist.add(Integer.valueOf(R.drawable.m20));
        stickerlist.add(Integer.valueOf(R.drawable.m21));
        stickerlist.add(Integer.valueOf(R.drawable.m22));
        stickerlist.add(Integer.valueOf(R.drawable.m23));
        stickerlist.add(Integer.valueOf(R.drawable.m24));
        stickerlist.add(Integer.valueOf(R.drawable.m25));
        stickerlist.add(Integer.valueOf(R.drawable.m26));
        stickerlist.add(Integer.valueOf(R.drawable.m27));
        stickerlist.add(Integer.valueOf(R.drawable.m28));
        stickerlist.add(Integer.valueOf(R.drawable.m29));
        stickerlist.add(Integer.valueOf(R.drawable.m30));
        stickerlist.add(Integer.valueOf(R.drawable.m31));
        stickerlist.add(Integer.valueOf(R.drawable.m32));
        stickerlist.add(Integer.valueOf(R.drawable.m33));
        stickerlist.add(Integer.valueOf(R.drawable.m34));
        stickerlist.add(Integer.valueOf(R.drawable.m35));
        stickerlist.add(Integer.valueOf(R.drawable.m36));
        stickerlist.add(Integer.valueOf(R.drawable.m37));
        stickerlist.add(Integer.valueOf(R.drawable.m38));
        stickerlist.add(Integer.valueOf(R.drawable.m39));
        stickerlist.add(Integer.valueOf(R.drawable.m40));
        stickerlist.add(Integer.valueOf(R.drawable.m41));
        stickerlist.add(Integer.valueOf(R.drawable.m42));
        stickerlist.add(Integer.valueOf(R.drawable.m43));
        stickerlist.add(Integer.valueOf(R.drawable.m44));
        stickerlist.add(Integer.valueOf(R.drawable.m45));
        stickerlist.add(Integer.valueOf(R.drawable.m46));
        stickerlist.add(Integer.valueOf(R.drawable.m47));
        stickerlist.add(Integer.valueOf(R.drawable.m48));
        stickerlist.add(Integer.valueOf(R.drawable.m49));
        stickerlist.add(Integer.valueOf(R.drawable.m50));
        stickerlist.add(Integer.valueOf(R.drawable.m52));
        stickerlist.add(Integer.valueOf(R.drawable.m53));
        stickerlist.add(Integer.valueOf(R.drawable.m54));
        stickerlist.add(Integer.valueOf(R.drawable.m55));
        stickerlist.add(Integer.valueOf(R.drawable.m56));
        stickerlist.add(Integer.valueOf(R.drawable.m57));
        stickerlist.add(Integer.valueOf(R.drawable.m58));
        stickerlist.add(Integer.valueOf(R.drawable.m59));
        stickerlist.add(Integer.valueOf(R.drawable.m60));
        stickerlist.add(Integer.valueOf(R.drawable.m61));
        stickerlist.add(Integer.valueOf(R.drawable.m62));
        stickerlist.add(Integer.valueOf(R.drawable.m63));
        stickerlist.add(Integer.valueOf(R.drawable.m64));
        stickerlist.add(Integer.valueOf(R.drawable.m65));
        stickerlist.add(Integer.valueOf(R.drawable.m66));
        stickerlist.add(Integer.valueOf(R.drawable.m67));
        stickerlist.add(Integer.valueOf(R.drawable.m68));
        stickerlist.add(Integer.valueOf(R.drawable.m69));
        stickerlist.add(Integer.valueOf(R.drawable.m70));
        stickerlist.add(Integer.valueOf(R.drawable.m71));
        stickerlist.add(Integer.valueOf(R.drawable.m72));
        stickerlist.add(Integer.valueOf(R.drawable.m73));
        stickerlist.add(Integer.valueOf(R.drawable.m74));
        stickerlist.add(Integer.valueOf(R.drawable.m75));
        stickerlist.add(Integer.valueOf(R.drawable.m76));
        stickerlist.add(Integer.valueOf(R.drawable.m77));
        stickerlist.add(Integer.valueOf(R.drawable.m78));
        stickerlist.add(Integer.valueOf(R.drawable.m79));
        stickerlist.add(Integer.valueOf(R.drawable.m80));
        stickerlist.add(Integer.valueOf(R.drawable.m81));
        stickerlist.add(Integer.valueOf(R.drawable.m82));
        stickerlist.add(Integer.valueOf(R.drawable.m83));
        stickerlist.add(Integer.valueOf(R.drawable.m84));
        stickerlist.add(Integer.valueOf(R.drawable.m85));
        stickerlist.add(Integer.valueOf(R.drawable.m86));
        stickerlist.add(Integer.valueOf(R.drawable.m87));
        stickerlist.add(Integer.valueOf(R.drawable.m88));
        stickerlist.add(Integer.valueOf(R.drawable.m89));
        stickerlist.add(Integer.valueOf(R.drawable.m90));
        stickerlist.add(Integer.valueOf(R.drawable.m91));
        stickerlist.add(Integer.valueOf(R.drawable.m92));
        stickerlist.add(Integer.valueOf(R.drawable.m93));
        stickerlist.add(Integer.valueOf(R.drawable.m94));
        stickerlist.add(Integer.valueOf(R.drawable.m95));
        stickerlist.add(Integer.valueOf(R.drawable.m96));


    }
}
