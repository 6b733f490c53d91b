/*
 * Collects a text and a font, then renders the text into a static bitmap that the calling screen
 * reads after RESULT_OK. Tapping a font cell loads that typeface from assets and previews it in
 * the edit box. Done trims the text, refuses an empty one with a toast, and only then draws, sets
 * the result and finishes.
 */
package com.zenderio.photoframe.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenderio.photoframe.R;
import com.zenderio.photoframe.adapter.CardFontStyleAdapter;

/**
 * The user types a text and picks a font; Done draws it into textBitmap, which the editor lays over
 * its canvas.
 */
public class AddTextActivity extends AppCompatActivity {
    /**
     * Asset paths; the grid adapter is given this same array, so a cell's position indexes the
     * font it shows.
     */
    private static final String[] fonts = {"fonts/DejaVuSerif.ttf", "fonts/DejaVuSerif-Italic.ttf",
            "fonts/DejaVuSerifCondensed-Bold.ttf", "fonts/DejaVuSansMono-Bold.ttf",
            "fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSans-ExtraLight.ttf"};
    /**
     * The last text drawn; read by the editor when this screen returns RESULT_OK.
     */
    public static Bitmap textBitmap;
    private EditText edittext;
    /**
     * Used by drawText when no font cell has been tapped.
     */
    private Typeface typeface = Typeface.DEFAULT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        ((TextView) findViewById(R.id.txt_title)).setText("Add Text");
        ImageView imgleft = findViewById(R.id.img_left);
        imgleft.setVisibility(View.VISIBLE);
        imgleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving this way sets no result, so the caller gets RESULT_CANCELED and has no
                // reason to read textBitmap.
                onBackPressed();
            }
        });

        edittext = findViewById(R.id.edittext);
        GridView fontgrid = findViewById(R.id.fontgrid);
        fontgrid.setAdapter(new CardFontStyleAdapter(this, fonts));
        fontgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new Typeface is loaded from assets on every tap, including a repeat tap on the
                // same cell.
                typeface = Typeface.createFromAsset(getAssets(), fonts[position]);
                edittext.setTypeface(typeface);
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = edittext.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(AddTextActivity.this, "Please enter some text", Toast.LENGTH_SHORT).show();
                    return;
                }
                textBitmap = drawText(text);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Draws the text in the chosen font, dark with a light glow so it reads on any photo.
     */
    private Bitmap drawText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        // A fixed 96 px, whatever the screen density.
        paint.setTextSize(96);
        paint.setColor(Color.BLACK);
        paint.setShadowLayer(6, 0, 0, Color.WHITE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int pad = 12;
        // Width is the measured text plus a 12 px pad on each side; height is descent minus ascent
        // (ascent is negative) plus both pads. With ascent -90 and descent 24 the bitmap is 138 px
        // high.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 2 * pad,
                (int) (metrics.descent - metrics.ascent) + 2 * pad, Bitmap.Config.ARGB_8888);
        // The baseline sits at pad minus ascent, so the tallest glyphs start 12 px below the top:
        // with ascent -90 it lies at y 102. The pad also leaves room for the 6 px glow at the
        // edges.
        new Canvas(bitmap).drawText(text, pad, pad - metrics.ascent, paint);
        return bitmap;
    }
}
