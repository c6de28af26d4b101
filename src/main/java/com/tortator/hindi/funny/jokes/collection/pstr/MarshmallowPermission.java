/*
 * Gates a call to GcmMainClass.getgcm behind the READ_PHONE_STATE runtime permission and a
 * connected network. On API 23 and above, a missing permission leads either to a non-cancelable
 * dialog that opens this app's settings page, or to the system prompt. getgcm runs only when the
 * permission is already held. Below API 23, permissions are granted at install, so only the
 * network check applies.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.telbevia.byjar.custome.GcmMainClass;

public class MarshmallowPermission {

    static ConnectivityManager connectivityManager;

    @SuppressLint("NewApi")
    public static void readPhoneStatePermission(final Activity activity, String url, String app_Name) {
        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // This is true after the user has denied the permission once without choosing
                // never ask again, so the dialog replaces the prompt. Neither branch calls getgcm,
                // so after the user grants the permission, registration happens on the next call
                // to this method.
                if (activity.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Access Phone");
                    builder.setCancelable(false);
                    builder.setMessage("You need to  Enable Phone Permissions");
                    builder.setPositiveButton("SETTINGS", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    });
                    builder.show();
                } else {
                    // Request code 100 identifies this request in the activity's
                    // onRequestPermissionsResult callback.
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 100);
                }
            } else {
                if (isNetworkAvailable(connectivityManager)) {
                    GcmMainClass.getgcm(activity, url, app_Name);
                }
            }
        } else {
            if (isNetworkAvailable(connectivityManager)) {
                GcmMainClass.getgcm(activity, url, app_Name);
            }
        }
    }

    public static boolean isNetworkAvailable(ConnectivityManager connectivitymanager) {
        // A null active network stops the chain before isAvailable is called; the network must be
        // both available and connected.
        return connectivitymanager.getActiveNetworkInfo() != null && connectivitymanager.getActiveNetworkInfo().isAvailable()
                && connectivitymanager.getActiveNetworkInfo().isConnected();
    }


}
