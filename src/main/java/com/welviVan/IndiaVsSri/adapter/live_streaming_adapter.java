/*
 * Lists the live_streaming fragment's entries by name in live_streamming_cell rows and makes each
 * channel row open the video activity. Count and rows come from main.live_data_list on each call.
 * On a tap, a row whose type is exactly channel sends its url as the live_url extra, which makes
 * video play it in its VideoView; other types do nothing.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.live_streaming;
import com.welviVan.IndiaVsSri.R;
import com.welviVan.IndiaVsSri.activity.video;

public class live_streaming_adapter extends BaseAdapter {
    live_streaming main;

    public live_streaming_adapter(live_streaming main) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.live_streamming_cell, null);
            holder.name_streaming = (TextView) convertView.findViewById(R.id.hline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.name_streaming.setText(main.live_data_list.get(position).name);
        // A listener is set on every call, replacing the one a recycled view carried, so the
        // captured position matches the row now shown; type must be non-null for every row, as
        // equals is called on it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only channels play here: this app has no screen for the feed's websites
                if (main.live_data_list.get(position).type.equals("channel")) {
                    Intent opn = new Intent(main.getActivity(), video.class);
                    opn.putExtra("live_url", main.live_data_list.get(position).url);
                    main.startActivity(opn);
                }
            }
        });
        return convertView;
    }

    static class ViewHolderItem {
        TextView name_streaming;
    }
}
