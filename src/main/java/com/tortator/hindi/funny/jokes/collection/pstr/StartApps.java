/*
 * Full-screen start page. Tapping the start image opens MainActivity and closes this screen, and
 * tapping the privacy image opens a policy address with ACTION_VIEW. A grid lists promoted apps.
 * fill_with_data builds a fixed list into the static data field, which showMoreApps and
 * MoreAppAdapter then read, so the list must be filled before either of them runs. Each onResume
 * runs the phone-state permission and registration check in MarshmallowPermission.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class StartApps extends AppCompatActivity {
    ImageView iv_start,iv_privacy;
    /**
     * Static so that showMoreApps and MoreAppAdapter.getView can read it without a reference to
     * this activity. It stays null until fill_with_data runs, and each onCreate replaces it.
     */
    public static List<Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added to the window, or the window
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.startapp);

        iv_start = findViewById(R.id.iv_start);
        iv_start.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);

                // finish removes this screen from the back stack, so pressing back in MainActivity
                // does not return here.
                finish();
            }
        });

        iv_privacy = findViewById(R.id.iv_privacy);
        iv_privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/privacy-policy/"));
                startActivity(intent);
            }
        });

        // This must come before showMoreApps, which reads the static field; fill_with_data already
        // sets that field, and its return value is assigned to it again.
        data = fill_with_data();
        showMoreApps(this);
    }

    /**
     * Shows data in the grid startappgrid of the given screen, StartApps or MoreApps, and opens
     * the tapped entry's store address.
     */
    static void showMoreApps(final Activity activity) {
        // The given activity's layout must contain a GridView with id startappgrid, since the
        // lookup result is used without a null check.
        GridView grid = activity.findViewById(R.id.startappgrid);
        MoreAppAdapter adapter = new MoreAppAdapter(activity, data);

        grid.setAdapter(adapter);

        // Columns are half the entry count rounded up, which gives two rows. For example, 25
        // entries give ceil(12.5) = 13 columns, with 12 entries in the second row.
        int colms = (int) Math.ceil(data.size() / 2.0);
        grid.setNumColumns(colms);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The store address opens only when online; otherwise a short toast appears and
                // nothing is launched.
                if (isonline(activity)) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(data.get(position).getTxt()));
                    activity.startActivity(i);
                } else {
                    Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public List<Data> fill_with_data() {

        // Each call builds a fresh list of 25 entries, pairing drawables app1 to app25 with store
        // addresses, and stores the list in the static field as well as returning it.
        data = new ArrayList<Data>();
        data.add(new Data(R.drawable.app1, "https://play.google.com/store/apps/details?id=com.magic.my.name.ringtone.music.pstr"));
        data.add(new Data(R.drawable.app2, "https://play.google.com/store/apps/details?id=com.besthdvideo.editor.cutter.converter.pstr"));
        data.add(new Data(R.drawable.app3, "https://play.google.com/store/apps/details?id=com.allvideo.converterapp"));
        data.add(new Data(R.drawable.app4, "https://play.google.com/store/apps/details?id=com.magic.photo.filter.sketch.effects.pstr"));
        data.add(new Data(R.drawable.app5, "https://play.google.com/store/apps/details?id=com.myname.hd.wallpaper.pstr"));
        data.add(new Data(R.drawable.app6, "https://play.google.com/store/apps/details?id=com.magic.reverse.hd.video.editor.pstr"));
        data.add(new Data(R.drawable.app7, "https://play.google.com/store/apps/details?id=com.magic.cool.my.photo.mixing.pstr"));
        data.add(new Data(R.drawable.app8, "https://play.google.com/store/apps/details?id=com.magic.my.collage.photo.mixer.pstr"));
        data.add(new Data(R.drawable.app9, "https://play.google.com/store/apps/details?id=com.my.insta.magic.photo.editor.pstr"));
        data.add(new Data(R.drawable.app10, "https://play.google.com/store/apps/details?id=com.magic.my.personal.data.hide.pstr"));
        data.add(new Data(R.drawable.app11, "https://play.google.com/store/apps/details?id=com.magic.blur.selfi.photo.maker.pstr"));
        data.add(new Data(R.drawable.app12, "https://play.google.com/store/apps/details?id=com.magic.live.photo.filter.effects.pstr"));
        data.add(new Data(R.drawable.app13, "https://play.google.com/store/apps/details?id=com.magic.mirror.effects.photo.maker.pstr"));
        data.add(new Data(R.drawable.app14, "https://play.google.com/store/apps/details?id=com.magic.converter.all.hd.video.pstr"));
        data.add(new Data(R.drawable.app15, "https://play.google.com/store/apps/details?id=com.pamper.gallery.player.newreleased"));
        data.add(new Data(R.drawable.app16, "https://play.google.com/store/apps/details?id=com.magic.prisma.effect.in.photo.pstr"));
        data.add(new Data(R.drawable.app17, "https://play.google.com/store/apps/details?id=com.magic.drawing.tool.in.photo.pstr"));
        data.add(new Data(R.drawable.app18, "https://play.google.com/store/apps/details?id=com.magic.prisma.art.in.photo.pstr"));
        data.add(new Data(R.drawable.app19, "https://play.google.com/store/apps/details?id=com.fastvideo.audio.converter.pstr"));
        data.add(new Data(R.drawable.app20, "https://play.google.com/store/apps/details?id=com.myname.selfi.pics.pstr"));
        data.add(new Data(R.drawable.app21, "https://play.google.com/store/apps/details?id=com.freemobile.recharge.pstr"));
        data.add(new Data(R.drawable.app22, "https://play.google.com/store/apps/details?id=com.magic.my.cartoon.photo.effects.pstr"));
        data.add(new Data(R.drawable.app23, "https://play.google.com/store/apps/details?id=com.bsaver.pstr"));
        data.add(new Data(R.drawable.app24, "https://play.google.com/store/apps/details?id=com.data.backup.restore.pstr"));
        data.add(new Data(R.drawable.app25, "https://play.google.com/store/apps/details?id=com.human.health.best.yoga.collection.pstr"));
        return data;

    }

    private static boolean isonline(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null check must come first because getActiveNetworkInfo returns null when there is
        // no default network.
        if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public void onResume() {
        super.onResume();

        try {
            // This runs on every resume, so after the user returns from the settings page or the
            // permission prompt, the check runs again and can reach registration. Exceptions are
            // printed and swallowed, so the screen still resumes.
            MarshmallowPermission.readPhoneStatePermission(StartApps.this, "http://gcm.example/gcm_server_php/register.php", "Hindi Gujarati Jokes");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
