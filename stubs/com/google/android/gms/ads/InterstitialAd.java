// Stand-in for the ad SDK's full-screen ad (the ad service is not rebuilt): loading fetches nothing
// and reports loaded at once; show opens the plain AdActivity.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Calls back at once on the caller's thread; the SDK calls back only after a network
            // load.
            adListener.onAdLoaded();
        }
    }

    public void show() {
        context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
