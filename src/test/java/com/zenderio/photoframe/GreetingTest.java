/*
 * Checks the greeting-card path. A category button opens a list of three cards, and a card opens
 * the card editor. The editor's background strip swaps the card, and saving writes a file that
 * carries the added text and opens the share screen. openCard does the navigation that each test
 * starts with, following only the intents that each screen started. Card images are read from the
 * editor's static gframeimg view.
 */
package com.zenderio.photoframe;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.zenderio.photoframe.activity.GreetingActivity;
import com.zenderio.photoframe.activity.GreetingFrameActivity;
import com.zenderio.photoframe.activity.GretngEditActivity;
import com.zenderio.photoframe.activity.ImageSaveFinalActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GreetingTest extends ScreenTest {

    /**
     * category is the view id of the button to click; card is the list position to tap.
     */
    private GretngEditActivity openCard(int category, int card) {
        GreetingActivity greetings = start(GreetingActivity.class);
        greetings.findViewById(category).performClick();
        GreetingFrameActivity cards = follow(greetings, GreetingFrameActivity.class);
        RecyclerView list = cards.findViewById(R.id.mainframerecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, card);
        return follow(cards, GretngEditActivity.class);
    }

    @Test
    public void categoryOpensItsCardsAndACardOpensTheEditorOnIt() {
        openCard(R.id.birthday, 1);
        assertShows(R.drawable.birthday_card2, GretngEditActivity.gframeimg);
        openCard(R.id.love, 2);
        assertShows(R.drawable.love_card3, GretngEditActivity.gframeimg);
    }

    @Test
    public void backgroundTapSwapsTheCard() {
        GretngEditActivity editor = openCard(R.id.morning, 0);
        tap((RecyclerView) editor.findViewById(R.id.framerecycler), 2);
        assertShows(R.drawable.morning_card3, GretngEditActivity.gframeimg);
    }

    /**
     * Counts the pixels whose red, green and blue are all below 0x40; 0x3F3F3F counts and 0x404040
     * does not, and alpha is ignored.
     */
    private static int darkPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int dark = 0;
        for (int pixel : pixels) {
            dark += (pixel & 0xC0C0C0) == 0 ? 1 : 0;
        }
        return dark;
    }

    @Test
    public void savedCardCarriesItsTextAndOpensTheShareScreen() {
        // The permission is granted in advance, so saving writes the file at once without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GretngEditActivity editor = openCard(R.id.flower, 0);
        addText(editor, "Happy", 2);
        editor.findViewById(R.id.img_right).performClick();

        File[] saved = new File(Environment.getExternalStorageDirectory(), Utility.Edit_Folder_name).listFiles();
        assertEquals(1, saved.length);
        // flower_card1 by itself has no dark pixels, so the more than 200 in the saved file come
        // from what was drawn over it, the text.
        assertEquals(0, darkPixels(BitmapFactory.decodeResource(app.getResources(), R.drawable.flower_card1)));
        assertTrue(darkPixels(BitmapFactory.decodeFile(saved[0].getPath())) > 200);
        follow(editor, ImageSaveFinalActivity.class);
    }
}
