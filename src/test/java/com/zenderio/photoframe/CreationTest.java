/*
 * Robolectric tests for the saved-creations flow: MyActivity's grid and the MyCreation viewer it
 * opens. Each test starts from three pictures saved in the editors' folder and opens screens
 * through ScreenTest's helpers. The checks cover order, paging, the read permission, sharing and
 * deleting, read from the views and the static path lists.
 */
package com.zenderio.photoframe;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zenderio.photoframe.activity.MyActivity;
import com.zenderio.photoframe.activity.MyCreation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreationTest extends ScreenTest {
    /**
     * saved[0] has the oldest name and saved[2] the newest.
     */
    private final File[] saved = new File[3];

    @Before
    public void saveThreePictures() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The folder the editors save into, under the external storage directory.
        File folder = new File(Environment.getExternalStorageDirectory(), Utility.Edit_Folder_name);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // Named as the editor names them; written newest first, so the disk's order is no help.
        for (int i = 2; i >= 0; i--) {
            // The names differ only in one digit, so sorting by name gives saved[0], saved[1],
            // saved[2]; each file gets its own colour.
            saved[i] = picture(new File(folder, "2026121" + i + "_120000.jpg"), colors[i]);
        }
    }

    private MyCreation openFromGrid(int index) {
        MyActivity grid = start(MyActivity.class);
        GridView list = grid.findViewById(R.id.lstList);
        // Clicking the cell the adapter builds for index runs the same listener a tap would, which
        // starts MyCreation.
        list.getAdapter().getView(index, null, list).performClick();
        return follow(grid, MyCreation.class);
    }

    private static void assertShows(MyCreation viewer, File picture, String count) {
        ViewPager pager = viewer.findViewById(R.id.vpImage);
        // Compares the pager's current page with the viewer's own static list, and the counter
        // with text such as 2/3.
        assertEquals(picture.getPath(), MyCreation.imageUris.get(pager.getCurrentItem()));
        assertEquals(count, ((TextView) viewer.findViewById(R.id.textCount)).getText().toString());
    }

    @Test
    public void gridListsTheSavedPicturesNewestFirstOrSaysThereAreNone() {
        GridView list = start(MyActivity.class).findViewById(R.id.lstList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Grid index i holds saved[2 - i], so index 0 is the newest picture.
            assertEquals(saved[2 - i].getPath(), list.getAdapter().getItem(i));
        }

        for (File file : saved) {
            assertTrue(file.delete());
        }
        // A fresh screen after the files are gone must show the empty image and hide the grid.
        MyActivity empty = start(MyActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.novideoimg).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.lstList).getVisibility());
    }

    @Test
    public void viewerOpensOnTheTappedPictureAndWraps() {
        MyCreation viewer = openFromGrid(0);
        // Grid index 0 is the newest picture, which the viewer counts as the third of three.
        assertShows(viewer, saved[2], "3/3");
        // Next from the last page wraps to the first, and Prev from the first wraps back to the
        // last.
        viewer.findViewById(R.id.ivNext).performClick();
        assertShows(viewer, saved[0], "1/3");
        viewer.findViewById(R.id.ivPrev).performClick();
        assertShows(viewer, saved[2], "3/3");
        viewer.findViewById(R.id.ivPrev).performClick();
        assertShows(viewer, saved[1], "2/3");
    }

    @Test
    public void gridAndViewerShowThePicturesOnceReadingIsAllowed() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Static lists outlive a screen, so each is emptied before its screen starts; the count of
        // 3 then shows the paths were read once, after reading was allowed.
        Utility.imageUris.clear();
        MyActivity grid = start(MyActivity.class);
        allow(grid);
        GridView list = grid.findViewById(R.id.lstList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(saved[2].getPath(), list.getAdapter().getItem(0));
        assertEquals(3, list.getAdapter().getCount());

        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MyCreation.imageUris.clear();
        // Opened directly at position 0 while reading is denied, so the viewer must first show its
        // no-image state.
        MyCreation viewer = start(new Intent(app, MyCreation.class).putExtra("position", 0));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.noImage).getVisibility());
        allow(viewer);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.linear_1).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.noImage).getVisibility());
        assertShows(viewer, saved[2], "3/3");
    }

    @Test
    public void shareSendsTheShownPicture() {
        // Grid index 1 is the middle picture, saved[1], whichever way the list runs.
        MyCreation viewer = openFromGrid(1);
        viewer.findViewById(R.id.ivshare).performClick();
        Intent chooser = next(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be the provider's URI for the shown file, under this authority.
        assertEquals(FileProvider.getUriForFile(app, "com.zenderio.photoframe.provider", saved[1]),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheShownPictureAndTheLastLeavesTheEmptyState() {
        MyCreation viewer = openFromGrid(0);
        // Opened on the newest picture; each confirmed delete must remove saved[i] and leave the
        // viewer on the next older one, so the files go in the order 2, 1, 0.
        for (int i = 2; i >= 0; i--) {
            viewer.findViewById(R.id.ivdelete).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(saved[i].exists());
            assertEquals(i, MyCreation.imageUris.size());
        }
        // After the last delete the pager area is hidden and the empty state shows.
        assertEquals(View.GONE, viewer.findViewById(R.id.linear_1).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.noImage).getVisibility());
    }
}
