/*
 * Adapts a list of Constants news rows to a ListView, one video_cell row per entry showing
 * headline, location and date. The list is held by reference, taken from the caller or from a
 * MainActivity's live_data_list1, so later changes to that same list show once the view is
 * refreshed. getView inflates a row only when no recycled view is offered and caches its three
 * TextViews in the view's tag.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.MainActivity;

import java.util.ArrayList;

// The news list under the home screen's pager; Lastestnews shows its stories with it too.
public class ListAdapter_main_news extends BaseAdapter {
    Context main;
    ArrayList<Constants> live_data_list1;

    /**
     * Stores the activity's list object itself rather than a copy, so live_data_list1 must already
     * exist when this runs, or getCount fails.
     */
    public ListAdapter_main_news(MainActivity main) {
        this(main, main.live_data_list1);
    }

    public ListAdapter_main_news(Context main, ArrayList<Constants> live_data_list1) {
        this.main = main;
        this.live_data_list1 = live_data_list1;
    }

    @Override
    public int getCount() {
        return live_data_list1.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.video_cell, null);
            holder.hline = (TextView) convertView.findViewById(R.id.hline);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.date = (TextView) convertView.findViewById(R.id.news_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        // Positions run from zero to getCount() minus one, so each lookup stays inside the list.
        holder.hline.setText(live_data_list1.get(position).hline);
        holder.location.setText(live_data_list1.get(position).location);
        holder.date.setText(live_data_list1.get(position).news_date);
        return convertView;
    }

    static class ViewHolderItem {
        TextView hline, location, date;
    }
}
