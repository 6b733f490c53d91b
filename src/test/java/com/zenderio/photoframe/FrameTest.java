/*
 * Walks the frames path from end to end: category list, frame list, a gallery pick answered with a
 * coloured photo, and then the editor that the frames screen starts, which must show that photo
 * and that frame. A cancelled pick must leave the frames screen open and start nothing.
 */
package com.zenderio.photoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zenderio.photoframe.activity.EditingActivity;
import com.zenderio.photoframe.activity.FlowerFrameActivity;
import com.zenderio.photoframe.activity.MainFrameActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FrameTest extends ScreenTest {

    @Test
    public void categoryFramePhotoOpenTheEditorWithPhotoAndFrame() throws Exception {
        // Each row holds a category position, a frame position, a photo colour and the expected
        // frame drawable; for example category 6, frame 2 and blue give wedding_frame3.
        int[][] ways = {{1, 0, Color.RED, R.drawable.birthday_frame1}, {6, 2, Color.BLUE, R.drawable.wedding_frame3}};
        for (int[] way : ways) {
            // Each pass starts a new category screen, so the two routes share no started intents.
            MainFrameActivity categories = start(MainFrameActivity.class);
            tap((RecyclerView) categories.findViewById(R.id.mainframerecycler), way[0]);
            FlowerFrameActivity frames = follow(categories, FlowerFrameActivity.class);
            tap((RecyclerView) frames.findViewById(R.id.mainframerecycler), way[1]);

            Intent pick = next(frames);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            Uri photo = photo(way[2]);
            shadowOf(frames).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

            EditingActivity editor = follow(frames, EditingActivity.class);
            assertEquals(way[2], bitmapOf((ImageView) editor.findViewById(R.id.picimg)).getPixel(150, 10), 0x080808);
            assertShows(way[3], (ImageView) editor.findViewById(R.id.frameimg));
        }
    }

    @Test
    public void cancelledPickStaysOnTheFrames() {
        FlowerFrameActivity frames = start(FlowerFrameActivity.class);
        tap((RecyclerView) frames.findViewById(R.id.mainframerecycler), 1);
        // A cancelled pick returns no data, so the frames screen must start nothing and stay open.
        shadowOf(frames).receiveResult(next(frames), Activity.RESULT_CANCELED, null);
        assertNull(next(frames));
        assertFalse(frames.isFinishing());
    }
}
