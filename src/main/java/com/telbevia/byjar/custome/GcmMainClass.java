/*
 * getgcm returns at once; its thread first asks the push client for an id under SENDER_ID, then
 * posts that id with appName to url as a URL-encoded form, and only logs the outcome, so callers
 * never learn whether it worked.
 */
package com.telbevia.byjar.custome;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Registers the device for push messages and hands its registration id, with the app name, to the
 * app's server. The work runs on a thread of its own; a failure is only logged.
 */
public class GcmMainClass {

    // The number of the push project that sends to this app.
    static final String SENDER_ID = "123456789012";
    static final String TAG = "GcmMainClass";

    public static void getgcm(final Context context, final String url, final String appName) {
        // register and the HTTP call both block, and Android refuses network work on the main
        // thread, so both run here.
        new Thread(new Runnable() {
            public void run() {
                try {
                    String regId = GoogleCloudMessaging.getInstance(context).register(SENDER_ID);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    // Both values are URL-encoded, so an appName of "Hindi Gujarati Jokes" is sent
                    // as name=Hindi+Gujarati+Jokes.
                    out.write(("regId=" + URLEncoder.encode(regId, "UTF-8")
                            + "&name=" + URLEncoder.encode(appName, "UTF-8")).getBytes("UTF-8"));
                    out.close();
                    // Reading the response code sends the buffered body and waits for the server's
                    // answer.
                    Log.i(TAG, "Registered with the server: " + connection.getResponseCode());
                    connection.disconnect();
                } catch (IOException e) {
                    Log.e(TAG, "Registration failed", e);
                }
            }
        }).start();
    }
}
