/*
 * Checks the home screen. Started from the app's launcher intent, it shows a banner container
 * holding an AdView, and each of its three entries starts its own screen. With no active network,
 * the banner containers on home and on the frame categories are hidden instead.
 */
package com.zenderio.photoframe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.zenderio.photoframe.activity.GreetingActivity;
import com.zenderio.photoframe.activity.MainActivity;
import com.zenderio.photoframe.activity.MainFrameActivity;
import com.zenderio.photoframe.activity.MyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ScreenTest {

    @Test
    public void launcherOpensHomeWhoseEntriesOpenTheirScreens() {
        // Resolving the launcher intent through the package manager checks that the manifest makes
        // MainActivity the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = start(launch);
        ViewGroup ads = home.findViewById(R.id.unitads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // Each follow consumes the intent that the click started, so each later click's intent is
        // read fresh.
        home.findViewById(R.id.frames).performClick();
        follow(home, MainFrameActivity.class);
        home.findViewById(R.id.greetings).performClick();
        follow(home, GreetingActivity.class);
        home.findViewById(R.id.mycreation).performClick();
        follow(home, MyActivity.class);
    }

    @Test
    public void withoutNetworkTheBannerContainersAreGone() {
        // Clearing the active network must make both screens hide their banner containers.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start(MainActivity.class).findViewById(R.id.unitads).getVisibility());
        assertEquals(View.GONE, start(MainFrameActivity.class).findViewById(R.id.unitads).getVisibility());
    }
}
