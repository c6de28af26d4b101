/*
 * Screens are chained by hand, because Robolectric only records the activities a screen starts:
 * home() taps the launch screen's start image, and open() builds the activity that the next
 * recorded intent names. The tests cover the banner shown only online, the full-screen ad on the
 * counted creation, the two joke buttons, and Back leading to the more-apps grid.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import static com.tortator.hindi.funny.jokes.collection.pstr.StartAppsTest.next;
import static com.tortator.hindi.funny.jokes.collection.pstr.StartAppsTest.offline;
import static com.tortator.hindi.funny.jokes.collection.pstr.StartAppsTest.tapsOpenTheirAddressesOnlineOnly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** CC.cnt1 outlives each test; start past the full-screen ad, which its own test sets up. */
    @Before
    public void pastTheFullScreenAd() {
        // Creations from here on take cnt1 past oncreatecnt1, so no ad intent comes ahead of the
        // screen intents open() expects.
        CC.cnt1 = CC.oncreatecnt1;
    }

    /** Opens the screen that the last started intent names, as the system does. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = next();
        // Fails here if a different intent, such as an ad, comes first in the queue.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the recorded intent so the screen's getIntent sees what the caller sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MainActivity home() {
        // start() has cleared the launch-time intents, so the next intent is the one this click
        // starts.
        StartAppsTest.start().iv_start.performClick();
        return open(MainActivity.class);
    }

    @Test
    public void homeShowsBannerOnlineOnly() {
        assertTrue(home().adBar.getChildAt(0) instanceof AdView);
        offline();
        // A new home screen created offline gets no banner at all.
        assertEquals(0, home().adBar.getChildCount());
    }

    @Test
    public void fullScreenAdOnTheCreationThatReachesTheCount() {
        // With oncreatecnt1 at 2, cnt1 starts at 0: the first home() makes it 1 (no ad), the
        // second makes it 2 (the ad opens after home), and the third makes it 3 (no ad).
        CC.cnt1 = CC.oncreatecnt1 - 2;
        home();
        assertNull(next());
        home();
        open(AdActivity.class);
        home();
        assertNull(next());
    }

    /** A home button opens its joke list online; offline it toasts and opens nothing. */
    static void buttonListsJokesOnlineOnly(int button, Class<? extends Activity> screen, int jokes) {
        MainActivity home = home();
        home.findViewById(button).performClick();
        ListView list = open(screen).findViewById(R.id.jokes_list);
        // Only the first row is compared, with the first string of the expected array.
        assertEquals(home.getResources().getStringArray(jokes)[0], list.getAdapter().getItem(0));
        offline();
        home.findViewById(button).performClick();
        assertEquals("Check your Internet connection! try again", ShadowToast.getTextOfLatestToast());
        // Offline, the toast replaces the list screen and no intent is recorded.
        assertNull(next());
    }

    @Test
    public void hindiButtonListsHindiJokesOnlineOnly() {
        buttonListsJokesOnlineOnly(R.id.btn_hindi, HindiJokesActivity.class, R.array.hindi_jokes);
    }

    @Test
    public void secondButtonListsEnglishJokesOnlineOnly() {
        buttonListsJokesOnlineOnly(R.id.btn_gujrati, EngJokesActivity.class, R.array.eng_jokes);
    }

    @Test
    public void backOpensMoreAppsWhoseGridOpensStoreAddresses() {
        MainActivity home = home();
        // Back finishes home with slide-right animations and starts MoreApps, all checked below.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(R.anim.trans_right_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.trans_right_out, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        MoreApps more = open(MoreApps.class);
        GridView grid = more.findViewById(R.id.startappgrid);
        // The same 25 entries as the launch screen's grid.
        assertEquals(25, grid.getAdapter().getCount());
        // Entries 2 and 14 are tapped online, then entry 2 again offline.
        tapsOpenTheirAddressesOnlineOnly(grid, 2, 14);
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }
}
