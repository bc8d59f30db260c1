/*
 * Adapts the Lastestnews fragment's live_data_list to a ListView, one video_cell row per story
 * showing headline, location and date. It reads the fragment's list on each getCount and getView
 * call instead of keeping its own, so stories added there appear once the list is refreshed. New
 * rows are inflated only when Android offers no recycled view; the three TextViews are then found
 * once and cached in the view's tag.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.Lastestnews;
import com.welviVan.IndiaVsSri.R;

public class ListAdapter_news extends BaseAdapter {
    Lastestnews main;

    public ListAdapter_news(Lastestnews main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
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
        // This fresh holder is used only for a new row; a recycled row's own holder replaces it
        // below.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            // getActivity() returns null unless the fragment is attached.
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.video_cell, null);
            holder.hline = (TextView) convertView.findViewById(R.id.hline);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.date = (TextView) convertView.findViewById(R.id.news_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.hline.setText(main.live_data_list.get(position).hline);
        holder.location.setText(main.live_data_list.get(position).location);
        holder.date.setText(main.live_data_list.get(position).news_date);
        return convertView;
    }

    static class ViewHolderItem {
        TextView hline, location, date;
    }
}
