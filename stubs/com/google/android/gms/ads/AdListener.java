// Stand-in for the ad SDK's AdListener (the ad service is not rebuilt): the load callback only.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The SDK's AdListener also has callbacks for failed loads and closing.
     */
    public void onAdLoaded() {
    }
}
