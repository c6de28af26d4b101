/*
 * Grid adapter that inflates one row_grid cell per list entry and sets the cell's image from the
 * entry's drawable id. Each newly inflated thumbnail gets an endless fade between 30% and full
 * opacity. Cells are recycled through a ViewHolder kept in the view's tag.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class MoreAppAdapter extends BaseAdapter {

    private Context mContext;
    List<Data> data = Collections.emptyList();

    public MoreAppAdapter(Context c, List<Data> data) {
        this.mContext = c;
        this.data = data;
    }

    @Override
    public int getCount() {
        // The cell count comes from the list passed in, while getView reads images from
        // StartApps.data. showMoreApps passes that same list, so the positions line up.
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.row_grid, null);
            holder = new ViewHolder();
            holder.moreAppThumbnail = row.findViewById(R.id.more_app_thumbnail);
            // Endless fade-in/fade-out of the thumbnail
            Animation animation = new AlphaAnimation(0.3f, 1.0f);
            // One fade lasts 2000 ms, and REVERSE with INFINITE repeats makes it pulse 0.3 to 1.0
            // to 0.3 without end. It starts only on newly inflated cells; recycled cells keep
            // theirs.
            animation.setDuration(2000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            holder.moreAppThumbnail.startAnimation(animation);

        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.moreAppThumbnail.setImageResource(StartApps.data.get(position).imageId);
        row.setTag(holder);
        return row;
    }

    static class ViewHolder {
        ImageView moreAppThumbnail;

    }
}
