/*
 * LoadBannerAd adds a banner view to a given container and then loads it, loadFullScreenAd loads a
 * full-screen ad that shows itself from its own load callback, and isNetworkAvailable hands the
 * system ConnectivityManager to MarshmallowPermission's check.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Banner and full-screen ads. The unit ids are the ad SDK's published test units.
 */
public class BannerAndFullAD {

    static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    static final String FULL_SCREEN_ID = "ca-app-pub-3940256099942544/1033173712";

    public static boolean isNetworkAvailable(Context context) {
        return MarshmallowPermission.isNetworkAvailable((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public static void LoadBannerAd(FrameLayout adBar, Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        // Every call adds one more banner to adBar, and nothing here checks the network, so
        // callers decide when to call it.
        adBar.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The ad is shown as soon as it has loaded.
     */
    public static void loadFullScreenAd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(FULL_SCREEN_ID);
        // The listener is set before loadAd so that a load callback arriving at once is not
        // missed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
