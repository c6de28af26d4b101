// Stand-in for the ad SDK's full-screen ad screen (the ad service is not rebuilt): a plain grey
// screen that says "Ad"; Back closes it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only the text "Ad" here; the SDK's AdActivity displays the loaded ad itself.
        TextView ad = new TextView(this);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setTextColor(Color.BLACK);
        ad.setText("Ad");
        setContentView(ad);
    }
}
