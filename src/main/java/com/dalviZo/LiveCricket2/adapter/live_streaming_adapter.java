/*
 * Lists live-stream sources by name and opens the chosen one when its row is tapped. Rows come
 * from the fragment's live_data_list. Each bind copies the entry's name, url and type into the
 * row's holder, and the row's click listener reads them from there. A type of "channel" starts the
 * video activity with the url as live_url. A type of "website" starts the web activity with the
 * url and with the name as title. Any other type does nothing.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.Fragments.live_streaming;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.MainActivity;
import com.dalviZo.LiveCricket2.activity.video;
import com.dalviZo.LiveCricket2.activity.webActivity;

public class live_streaming_adapter extends BaseAdapter {
    live_streaming main;
    MainActivity mainActivity;

    public live_streaming_adapter(live_streaming main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The row count follows the fragment's list size at call time.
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

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        // Only a new row inflates live_streamming_cell and finds its text view. A recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            LayoutInflater v = (LayoutInflater) main.getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = v.inflate(R.layout.live_streamming_cell, null);
            holder.name_streaming = (TextView) convertView.findViewById(R.id.hline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }

        // These values are copied on every bind, so after recycling the listener acts on the entry
        // now shown, not on an earlier one.
        holder.name_streaming_str = main.live_data_list.get(position).name;
        holder.video_url = main.live_data_list.get(position).url;
        holder.type = main.live_data_list.get(position).type;
        holder.name_streaming.setText(holder.name_streaming_str);

        final ViewHolderItem finalHolder = holder;
        // Each bind replaces the row's listener. The new listener captures this row's holder.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two type checks are separate ifs with exact, case-sensitive matches, so at
                // most one activity starts. Both intents carry fixed key and back_key strings, use
                // FLAG_ACTIVITY_NEW_TASK and are launched through the fragment.
                if (finalHolder.type.equals("channel")) {
                    Intent opn = new Intent(main.getActivity(), video.class).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    opn.putExtra("live_url", finalHolder.video_url);
                    opn.putExtra("key", "live");
                    opn.putExtra("back_key", "fragment");
                    main.startActivity(opn);
                }

                if (finalHolder.type.equals("website")) {

                    Intent opn = new Intent(main.getActivity(), webActivity.class).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    opn.putExtra("web_url", finalHolder.video_url);
                    opn.putExtra("title", finalHolder.name_streaming_str);
                    opn.putExtra("key", "website");
                    opn.putExtra("back_key", "fragment");
                    main.startActivity(opn);
                }

            }
        });
        return convertView;
    }

    /**
     * Holds the row's text view and the name, url and type of the entry last bound to it.
     */
    static class ViewHolderItem {
        TextView name_streaming;
        String name_streaming_str;
        public String video_url;
        public String type;

    }
}
