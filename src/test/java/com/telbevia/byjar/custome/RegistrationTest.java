/*
 * A real HTTP server runs for the whole class and records each form post it gets; each test clears
 * those records, launches a screen or calls getgcm directly, then polls for the post from the
 * background thread. The tests cover the phone-state permission request, the rationale dialog's
 * link to app settings, registration when granted and online, no post when offline, registration
 * from the byjar screen, and a failed post that is logged rather than thrown.
 */
package com.telbevia.byjar.custome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sun.net.httpserver.HttpServer;
import com.tortator.hindi.funny.jokes.collection.pstr.R;
import com.tortator.hindi.funny.jokes.collection.pstr.StartApps;
import com.tortator.hindi.funny.jokes.collection.pstr.StartAppsTest;

import gcm.RegisterServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** gcm.example points at this machine (stubs/hosts), where the registration server listens on port 80. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Shared by all tests of the class; it is started once before them and stopped once after
     * them.
     */
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app posts to an http address with the default port, so the server must bind port 80;
        // if that port is taken, HttpServer.create throws and every test fails.
        server = RegisterServer.start(80);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of zero closes the server at once, without waiting for exchanges still in
        // progress.
        server.stop(0);
    }

    @Before
    public void clear() {
        // registrations is static and lives across tests, so a post from an earlier test would
        // otherwise be counted here.
        RegisterServer.registrations.clear();
    }

    static void grant() {
        // Granted before the screen is launched, so StartApps finds the permission already held
        // when it checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Waits up to five seconds for the registration thread; gives what the server holds. */
    static String[] registered() throws InterruptedException {
        // 100 rounds of 50 ms give the five seconds. A test that expects null therefore always
        // waits the full five seconds, and only the first registration is returned.
        for (int i = 0; i < 100 && RegisterServer.registrations.isEmpty(); i++) {
            Thread.sleep(50);
        }
        return RegisterServer.registrations.isEmpty() ? null : RegisterServer.registrations.get(0);
    }

    @Test
    public void withoutPermissionItIsRequestedAndNothingIsSent() throws Exception {
        StartApps start = Robolectric.setupActivity(StartApps.class);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // After the full wait, null shows the background thread never posted.
        assertNull(registered());
    }

    @Test
    public void rationaleDialogSettingsOpensAppDetails() {
        // With the rationale flag true, StartApps shows the "Access Phone" dialog checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        Robolectric.setupActivity(StartApps.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Access Phone", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = StartAppsTest.next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings screen is addressed by the app's own package as a "package:" URI.
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), intent.getDataString());
    }

    @Test
    public void grantedAndOnlineTheDeviceIsRegisteredAsSent() throws Exception {
        grant();
        Robolectric.setupActivity(StartApps.class);
        // The register call here always gives the same id for the same package and sender, so the
        // test can compute the id the app sent.
        String id = GoogleCloudMessaging.getInstance(RuntimeEnvironment.getApplication()).register(GcmMainClass.SENDER_ID);
        assertArrayEquals(new String[]{id, "Hindi Gujarati Jokes"}, registered());
    }

    @Test
    public void offlineNothingIsSent() throws Exception {
        grant();
        // The network is removed before the launch, so the check at startup already sees no
        // connection.
        StartAppsTest.offline();
        Robolectric.setupActivity(StartApps.class);
        assertNull(registered());
    }

    @Test
    public void byjarScreenShowsItsLayoutAndRegisters() throws Exception {
        // This is the byjar package's MainActivity, not the jokes one; no grant() is made, so this
        // screen registers even without the phone-state permission.
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(screen.findViewById(R.id.jokes_list));
        // Index 1 is the name field that the server decoded.
        assertEquals("Zipper Lock Testing", registered()[1]);
    }

    @Test
    public void failedRegistrationIsLoggedNotThrown() throws Exception {
        // Nothing normally listens on loopback port 1, so the post is refused, getgcm's catch
        // runs, and the error is logged on its thread.
        GcmMainClass.getgcm(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/register.php", "x");
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(GcmMainClass.TAG).isEmpty(); i++) {
            Thread.sleep(50);
        }
        // A successful post would log at INFO level first, so the first entry being ERROR shows
        // the failure path ran.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag(GcmMainClass.TAG).get(0).type);
    }
}
