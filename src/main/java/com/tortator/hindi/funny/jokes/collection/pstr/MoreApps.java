/*
 * onCreate sets the more_apps layout first and then hands the activity to StartApps.showMoreApps,
 * which fills it in.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.app.Activity;
import android.os.Bundle;

/**
 * The more-apps grid of StartApps on a screen of its own. Back leaves it like any screen.
 */
public class MoreApps extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);
        StartApps.showMoreApps(this);
    }
}
