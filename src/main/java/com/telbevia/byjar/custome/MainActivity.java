/*
 * Shows the activity_hindi_jokes layout when created, then hands the application context, a server
 * URL and a label string to GcmMainClass.getgcm.
 */
package com.telbevia.byjar.custome;

import android.app.Activity;
import android.os.Bundle;

import com.tortator.hindi.funny.jokes.collection.pstr.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before the getgcm call, so the screen shows even if that call is slow
		// or fails.
		setContentView(R.layout.activity_hindi_jokes);

		// Register this device with the GCM server
		GcmMainClass.getgcm(getApplicationContext(),
				"http://gcm.example/gcm_server_php/register.php",
				"Zipper Lock Testing");

	}
}
