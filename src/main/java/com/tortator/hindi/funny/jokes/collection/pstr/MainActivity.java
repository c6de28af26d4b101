/*
 * Home screen that shows a banner ad when a network is up and counts its creations to decide when
 * to load a full-screen ad. Each of its two buttons opens a jokes screen only while the device
 * reports a connected network, and shows a toast otherwise. Pressing back sends the user to
 * MoreApps with a slide transition.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

public class MainActivity extends Activity {

    ImageButton btn_hindi,btn_gujrati;
    FrameLayout adBar;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adBar = findViewById(R.id.adBar);
        // The banner loads only if this check passes; with no network, adBar stays empty and this
        // creation does not retry.
        if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
            BannerAndFullAD.LoadBannerAd(adBar, getApplicationContext());
        }

        // Fullscreen AD
        CC.cnt1++;
        // The counter is static state that rises on every onCreate, so the full-screen ad loads on
        // only the one creation where the count equals oncreatecnt1. For example, with
        // oncreatecnt1 = 3, only the third creation loads it and later ones skip it.
        if (CC.cnt1 == CC.oncreatecnt1) {
            BannerAndFullAD.loadFullScreenAd(getApplicationContext());
        }
        // Fullscreen AD End

        btn_hindi = findViewById(R.id.btn_hindi);
        // The button named for Gujarati opens EngJokesActivity.
        btn_gujrati = findViewById(R.id.btn_gujrati);

        btn_hindi.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(MainActivity.this, HindiJokesActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Check your Internet connection! try again",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_gujrati.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(MainActivity.this, EngJokesActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Check your Internet connection! try again",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that check must
        // come first; a network that is still connecting counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MoreApps is started and this screen is finished, so
        // leaving home always passes through MoreApps.
        Intent intentMore = new Intent(MainActivity.this, MoreApps.class);
        startActivity(intentMore);
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

}
