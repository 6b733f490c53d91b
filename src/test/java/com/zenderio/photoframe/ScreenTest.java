package com.zenderio.photoframe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenderio.photoframe.activity.AddTextActivity;
import com.zenderio.photoframe.activity.EditingActivity;
import com.zenderio.photoframe.activity.FlowerFrameActivity;
import com.zenderio.photoframe.adapter.MainFrameAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the app's screens the way the app itself does: each next screen from the intent that the
 * current one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps the roots it read per process, but each test has external storage of its
     * own.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static void idle() {
        // Layout passes wait for the next frame, so the clock is moved on by a few frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(new Intent(app, type));
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that activity started last, and checks its kind. */
    protected <T extends Activity> T follow(Activity activity, Class<T> type) {
        Intent intent = next(activity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Grants what activity asked for last, and tells it so. */
    protected static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    protected static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Writes a picture of the given colour, with a grey top row so it is no flat image. */
    protected File picture(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        for (int x = 0; x < 300; x++) {
            bitmap.setPixel(x, 0, 0xFF000000 | x / 2 * 0x10101);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    protected Uri photo(int color) throws IOException {
        return Uri.fromFile(picture(new File(app.getCacheDir(), "photo" + color + ".jpg"), color));
    }

    /** Frames, a category, a frame, a picked photo: the editor as the frames screen opens it. */
    protected EditingActivity openEditor(int category, int frame, Uri photo) {
        MainFrameAdapter.position = category;
        FlowerFrameActivity frames = start(FlowerFrameActivity.class);
        frames.fetchimage(frame);
        shadowOf(frames).receiveResult(next(frames), Activity.RESULT_OK, new Intent().setData(photo));
        return follow(frames, EditingActivity.class);
    }

    protected static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    protected void assertShows(int drawable, ImageView view) {
        assertTrue(BitmapFactory.decodeResource(app.getResources(), drawable).sameAs(bitmapOf(view)));
    }

    /** Opens Add Text from the editor, types text, picks a font and taps Done. */
    protected AddTextActivity addText(EditingActivity editor, String text, int font) {
        editor.findViewById(R.id.textclick).performClick();
        Intent intent = next(editor);
        AddTextActivity addText = start(intent);
        ((EditText) addText.findViewById(R.id.edittext)).setText(text);
        GridView fonts = addText.findViewById(R.id.fontgrid);
        fonts.performItemClick(null, font, font);
        addText.findViewById(R.id.done).performClick();
        if (addText.isFinishing()) {
            shadowOf(editor).receiveResult(intent, shadowOf(addText).getResultCode(), null);
            idle();
        }
        return addText;
    }
}
