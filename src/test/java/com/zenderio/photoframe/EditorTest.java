/*
 * Drives the photo editor under Robolectric the way a user would. Every test starts from the
 * editor that openEditor reaches through the frames screen with a blue photo, then sends touches,
 * clicks and activity results and checks views, saved files and started intents. touch builds
 * multi-pointer motion events in the canvas' coordinates and idles the main looper after each one,
 * so the next assertion sees the finished layout. addSticker and the inherited addText each add
 * one child to the canvas and return once the screen that added it has closed. The save tests read
 * the picture back from the edit folder and then follow the share screen that the editor started.
 */
package com.zenderio.photoframe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenderio.photoframe.activity.AddTextActivity;
import com.zenderio.photoframe.activity.EditingActivity;
import com.zenderio.photoframe.activity.ImageSaveFinalActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditorTest extends ScreenTest {
    /**
     * Built afresh before each test by openEditor, so each test starts from its own editor.
     */
    private EditingActivity editor;
    /**
     * The view that every touch is dispatched to, and whose children the text and sticker tests
     * count.
     */
    private FrameLayout canvas;

    @Before
    public void openEditor() throws Exception {
        // Category 0, first frame, a blue photo; the save test's last check relies on this blue.
        editor = openEditor(0, 0, photo(Color.BLUE));
        canvas = editor.findViewById(R.id.framelayout);
    }

    /** A touch of one or more fingers, given as x, y pairs, in the canvas' coordinates. */
    private void touch(int action, float... xy) {
        // Half the varargs length gives the pointer count, so an odd trailing value is dropped by
        // the integer division.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the array index, so pointer 1 of a POINTER_DOWN is the second x,
            // y pair.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0 and precision is 1, and meta, button, device, edge,
        // source and flags are all 0; going through the canvas lets it route the touch as the
        // screen would.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, coords.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Moves the main looper on, so whatever the touch changed is laid out before the caller
        // asserts.
        idle();
    }

    @Test
    public void oneFingerMovesThePhotoAndTwoZoomAndTurnIt() {
        View photo = editor.findViewById(R.id.picimg);
        // One finger moving from (100, 100) to (140, 130) is a move of 40 right and 30 down, which
        // the photo takes as its translation.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 140, 130);
        assertEquals(40, photo.getTranslationX(), 0.01);
        assertEquals(30, photo.getTranslationY(), 0.01);

        // << binds tighter than |, so this is POINTER_DOWN for pointer index 1: a second finger
        // 100 px to the right of the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 140, 130, 240, 130);
        // The second finger goes to 200 px straight below the first, so the distance between the
        // fingers grows from 100 to 200 and their angle turns from 0 to 90 degrees, hence scale 2
        // and rotation 90.
        touch(MotionEvent.ACTION_MOVE, 140, 130, 140, 330);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
    }

    @Test
    public void photoIsChangedFromTheGallery() throws Exception {
        editor.findViewById(R.id.imgclick).performClick();
        // The gallery pick is the activity that the click started; answering it with a green
        // photo's Uri acts as the user's choice.
        Intent pick = next(editor);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(Color.GREEN)));
        // The three ints widen to double, so the 0x080808 tolerance bounds the difference between
        // the packed colours as numbers; (150, 10) lies off the grey top row that picture()
        // writes.
        assertEquals(Color.GREEN, bitmapOf((ImageView) editor.findViewById(R.id.picimg)).getPixel(150, 10), 0x080808);
    }

    @Test
    public void frameIsChangedFromTheStrip() {
        RecyclerView strip = editor.findViewById(R.id.framerecycler);
        // The strip shows only after its button is clicked; tapping position 2 must put
        // flower_frame3 in the frame view.
        editor.findViewById(R.id.frameclick).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        tap(strip, 2);
        assertShows(R.drawable.flower_frame3, (ImageView) editor.findViewById(R.id.frameimg));
    }

    @Test
    public void textIsAddedInTheChosenFontAndAnEmptyTextRefused() {
        // Whitespace-only text is refused: Add Text stays open and shows a toast instead of
        // returning.
        assertFalse(addText(editor, "  ", 0).isFinishing());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());

        assertEquals(Activity.RESULT_OK, shadowOf(addText(editor, "Hello", 0)).getResultCode());
        // textBitmap is static on AddTextActivity, so this keeps the bitmap rendered for font 0
        // before font 3 replaces it.
        Bitmap serif = AddTextActivity.textBitmap;
        addText(editor, "Hello", 3);
        assertFalse(serif.sameAs(AddTextActivity.textBitmap));
        // The canvas holds two children before anything is added, as the sticker test's count also
        // shows. Two accepted texts make four, and the refused one added none.
        assertEquals(4, canvas.getChildCount());
        assertTrue(canvas.getChildAt(3) instanceof CustomTextView);
    }

    private StickerView addSticker(int position) {
        editor.findViewById(R.id.stickerclick).performClick();
        // The sticker picker is a dialog, and clicking a grid item must close it before the new
        // sticker is read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((GridView) dialog.findViewById(R.id.gridStickerList)).performItemClick(null, position, position);
        assertFalse(dialog.isShowing());
        idle();
        // The newest sticker is the canvas' last child.
        return (StickerView) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    @Test
    public void stickerIsDraggedAndDeletedByItsCornerAndTouchesBesideItPassOn() {
        StickerView first = addSticker(0);
        // Both stickers are placed centred, so touches at the centre reach the second one, which
        // lies on top.
        StickerView second = addSticker(40);
        assertEquals(4, canvas.getChildCount());
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        touch(MotionEvent.ACTION_DOWN, width / 2f, height / 2f);
        touch(MotionEvent.ACTION_MOVE, width / 2f + 30, height / 2f);
        touch(MotionEvent.ACTION_UP, width / 2f + 30, height / 2f);
        assertEquals(30, second.getTranslationX(), 0.01);
        // A 20 px drag down from (10, 10), beside the sticker, leaves the sticker in place and
        // passes on to the photo, which moves 20.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 10, 30);
        touch(MotionEvent.ACTION_UP, 10, 30);
        assertEquals(0, second.getTranslationY(), 0.01);
        assertEquals(20, editor.findViewById(R.id.picimg).getTranslationY(), 0.01);

        // That touch left the sticker; a tap selects it again, and its delete corner sits on the top
        // left of the sticker, which was centred at half the width.
        touch(MotionEvent.ACTION_DOWN, width / 2f + 30, height / 2f);
        touch(MotionEvent.ACTION_UP, width / 2f + 30, height / 2f);
        // The corner's x is the sticker's left edge at width / 4 plus its 30 px move; its y is the
        // top edge of a width / 2 sticker centred in the height.
        touch(MotionEvent.ACTION_DOWN, width / 4f + 30, (height - width / 2f) / 2);
        touch(MotionEvent.ACTION_UP, width / 4f + 30, (height - width / 2f) / 2);
        // The second sticker is gone, and the first is again the last child, at index 2.
        assertEquals(3, canvas.getChildCount());
        assertEquals(first, canvas.getChildAt(2));
    }

    @Test
    public void saveWritesTheCanvasWithoutHandlesAndOpensTheShareScreen() {
        addText(editor, "Hello", 1);
        addSticker(7);
        // img_right saves; allow then grants the storage permission that the editor requested and
        // reports the grant back to it.
        editor.findViewById(R.id.img_right).performClick();
        allow(editor);

        File[] saved = new File(Environment.getExternalStorageDirectory(), Utility.Edit_Folder_name).listFiles();
        assertEquals(1, saved.length);
        // The saved file's path is kept in Utility.shareurl, which the share test builds its
        // content Uri from.
        assertEquals(saved[0].getPath(), Utility.shareurl);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The canvas as the screen shows it now, handles included, drawn into a bitmap of its own
        // size.
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        for (int y = 0; y < shown.getHeight(); y += 10) {
            for (int x = 0; x < shown.getWidth(); x += 10) {
                // Every 10th pixel in both directions is compared; masking with 0xF0F0F0 drops
                // alpha and each channel's low four bits, and the tolerance compares the masked
                // ints as numbers.
                assertEquals(shown.getPixel(x, y) & 0xF0F0F0, picture.getPixel(x, y) & 0xF0F0F0, 0x404040);
            }
        }
        // Where the sticker's delete corner was drawn, the photo shows.
        int width = canvas.getWidth();
        // The delete corner, drawn at the top left of the unmoved sticker, is not in the file, so
        // the blue photo shows there.
        assertEquals(Color.BLUE, picture.getPixel(width / 4, (canvas.getHeight() - width / 2) / 2), 0x101010);
        follow(editor, ImageSaveFinalActivity.class);
    }

    @Test
    public void saveThatCannotBeWrittenSaysSoAndStays() throws Exception {
        // Granting the permission in advance skips the request, so the click saves straight away.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file where the folder should be, so the picture can't be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Utility.Edit_Folder_name).createNewFile());
        editor.findViewById(R.id.img_right).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        // A failed save starts no share screen.
        assertNull(next(editor));
    }

    @Test
    public void shareButtonsStartTheirAppOrSayItIsMissingAndMoreOpensAChooser() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.img_right).performClick();
        ImageSaveFinalActivity share = follow(editor, ImageSaveFinalActivity.class);
        // The Uri that the share intents must carry: the saved file, served through the app's
        // FileProvider authority.
        Uri picture = FileProvider.getUriForFile(app, "com.zenderio.photoframe.provider", new File(Utility.shareurl));

        // With checks on, Robolectric throws for any started intent that no registered activity
        // resolves; nothing is registered for the first button's app, and it shows a toast that
        // the app is missing.
        shadowOf(app).checkActivities(true);
        share.findViewById(R.id.ivHike).performClick();
        assertEquals("Hike doesn't installed", ShadowToast.getTextOfLatestToast());
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        share.findViewById(R.id.ivWhatsApp).performClick();
        Intent sent = next(share);
        assertEquals("com.whatsapp", sent.getPackage());
        // The stream extra is the provider's content Uri, not a file Uri.
        assertEquals(picture, sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Checks are turned off, so the chooser intent need not resolve to a registered activity.
        shadowOf(app).checkActivities(false);
        share.findViewById(R.id.ivMore).performClick();
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(picture, offered.getParcelableExtra(Intent.EXTRA_STREAM));
        // The offered send intent names no package, which leaves the choice to the chooser.
        assertNull(offered.getPackage());
        share.findViewById(R.id.iv_back).performClick();
        assertTrue(share.isFinishing());
    }
}
