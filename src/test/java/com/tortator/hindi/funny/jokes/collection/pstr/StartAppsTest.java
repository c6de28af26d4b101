/*
 * Also provides helpers shared with HomeTest and RegistrationTest: offline() drops the active
 * network, start() launches StartApps and discards the intents recorded so far, next() takes the
 * next recorded intent, and the tap helper checks grid entries online and offline. The tests cover
 * the full-screen window, the two images, the 25-entry grid in 13 columns, and what each tap
 * opens.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAppsTest {

    public static void offline() {
        // With no active network, the app's connection checks see the device as offline until the
        // test ends; Robolectric restores the network for the next test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The launch screen as the app starts it; its permission request is set aside. */
    public static StartApps start() {
        StartApps start = Robolectric.setupActivity(StartApps.class);
        // Discards what the launch recorded, so next() returns only what the test's own taps
        // start.
        shadowOf(start).clearNextStartedActivities();
        return start;
    }

    /** Two taps online open their own entries' addresses; offline a tap toasts and opens nothing. */
    static void tapsOpenTheirAddressesOnlineOnly(GridView grid, int first, int second) {
        for (int position : new int[]{first, second}) {
            // The view is null and the id is 0; the grid's listener only needs the position.
            grid.performItemClick(null, position, 0);
            // Each tap must open the txt of the StartApps.data entry at the same position.
            assertEquals(StartApps.data.get(position).getTxt(), next().getDataString());
        }
        offline();
        grid.performItemClick(null, first, 0);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        // Offline, the toast is shown and no intent is recorded.
        assertNull(next());
    }

    public static Intent next() {
        // Takes the oldest recorded intent off the queue, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launchShowsImagesAndTheMoreAppsGrid() {
        StartApps start = start();
        // Tests the FLAG_FULLSCREEN bit among the window's flags.
        assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.start, shadowOf(start.iv_start.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.privacy, shadowOf(start.iv_privacy.getDrawable()).getCreatedFromResId());
        GridView grid = start.findViewById(R.id.startappgrid);
        assertEquals(25, grid.getAdapter().getCount());
        // 25 entries in 13 columns lay out as 13 in the first row and 12 in the second.
        assertEquals(13, grid.getNumColumns());
        // Position 24 is the last entry and shows app25; drawable numbers are one more than the
        // positions.
        assertEquals(R.drawable.app25, shadowOf(((ImageView) grid.getAdapter()
                .getView(24, null, grid)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startImageOpensHomeAndFinishes() {
        StartApps start = start();
        start.iv_start.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // Starting home also finishes the launch screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void privacyImageOpensThePolicy() {
        StartApps start = start();
        start.iv_privacy.performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy.example/privacy-policy/", intent.getDataString());
    }

    @Test
    public void gridTapOpensThatEntryOnlineOnly() {
        // Taps the first and the last entry, 0 and 24.
        tapsOpenTheirAddressesOnlineOnly(start().findViewById(R.id.startappgrid), 0, 24);
    }
}
