/*
 * Renders each entry of the owning Sechadual_activity's live_data_list as a match row showing the
 * two team short names, date, series name, location, an optional start-time line, two team flag
 * images and a banner colour that alternates by position. The adapter reads the list through the
 * activity on every call, so the row count and row contents follow whatever that list holds when
 * the list view asks. getView inflates a row once, caches its child views in a ViewHolderItem
 * stored as the view tag, and refills them from the row's data each time the row is shown or
 * recycled. Flag images load asynchronously through Picasso, using URLs built from the team ids.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.Sechadual_activity;
import com.squareup.picasso.Picasso;

public class ListAdapter_sechadual extends BaseAdapter {
    Sechadual_activity main;


    /**
     * The activity serves as the data source and also as the Context for inflating rows and for
     * Picasso requests.
     */
    public ListAdapter_sechadual(Sechadual_activity main) {
        this.main = main;
    }


    @Override
    public int getCount() {
        // The count mirrors the activity's list size, so the activity has to notify the adapter
        // after changing that list for the rows to match.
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
        // A fresh holder is created on each call, but it is replaced by the cached holder from the
        // tag whenever a recycled view is passed in.
        ViewHolderItem holder = new ViewHolderItem();

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.ipc_cell, null);
            holder.main_layout = (LinearLayout) convertView.findViewById(R.id.main_layout);
            holder.color_banner = (RelativeLayout) convertView.findViewById(R.id.color_banner);

            holder.team1_name = (TextView) convertView.findViewById(R.id.team1_name_ipl);
            holder.team2_name = (TextView) convertView.findViewById(R.id.team2_name_ipl);

            holder.strt_time = (TextView) convertView.findViewById(R.id.vs);
            holder.about = (TextView) convertView.findViewById(R.id.about);
            holder.start_date = (TextView) convertView.findViewById(R.id.date);

            holder.location = (TextView) convertView.findViewById(R.id.location);
            // Both strt_time and start_time are looked up from the same view id, so the start-time
            // text below is written into that shared view.
            holder.start_time = (TextView) convertView.findViewById(R.id.vs);

            holder.img1 = (ImageView) convertView.findViewById(R.id.team1_img);
            holder.img2 = (ImageView) convertView.findViewById(R.id.team2_img);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        holder.mnth_yr=main.live_data_list.get(position).mnth_yr;
        holder.team1_id = main.live_data_list.get(position).team1_id;
        holder.team2_id=main.live_data_list.get(position).team2_id;
        holder.match_desc=(main.live_data_list.get(position).match_desc);
        holder.start_date_str=main.live_data_list.get(position).start_date;
        holder.start_time_str = main.live_data_list.get(position).start_time;
        // A null start time hides the line with GONE so it takes no space. Otherwise, a value "X"
        // shows as "Starts in X". VISIBLE is set again because a recycled row may still be hidden
        // from an earlier binding.
        if (holder.start_time_str!=null) {
            holder.start_time.setText("Starts in " + holder.start_time_str);
            holder.start_time.setVisibility(View.VISIBLE);
        }
        else {
            holder.start_time.setVisibility(View.GONE);
        }
        holder.start_date.setText(holder.start_date_str);

        holder.team1_name.setText(main.live_data_list.get(position).shortName_team1);

        holder.team2_name.setText(main.live_data_list.get(position).shortName_team2);
        holder.sereis_name = main.live_data_list.get(position).series_name;
        holder.about.setText(holder.sereis_name);
        holder.location.setText(main.live_data_list.get(position).location);

        // Each flag URL puts the team id between a fixed prefix and the "_50.png" suffix. A null
        // id becomes the text "null" inside the URL.
        holder.flag_url1 =    "http://i.cricketcb.com/cbzandroid/2.0/flags/team_"+ holder.team1_id +"_50.png";
        holder.flag_url2 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_"+ holder.team2_id +"_50.png";

        // Picasso tracks requests per target ImageView, so on a recycled row a still-pending load
        // from the previous binding is replaced by this one.
        Picasso.with(main).load(holder.flag_url1).into(holder.img1);
        Picasso.with(main).load(holder.flag_url2).into(holder.img2);

        // The banner colour cycles through the two-entry bgColors array by position: position 0
        // uses index 0, position 1 uses index 1, and position 2 wraps back to index 0.
        int bgColorPosition = position % holder.bgColors.length;
        holder.color_banner.setBackgroundResource(holder.bgColors[bgColorPosition]);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }



    /**
     * Holds the cached child views of one row together with string values copied from the data
     * entry currently bound to it.
     */
    public static class ViewHolderItem {


        /**
         * These are colour resource ids chosen in turn by row position; the array length sets how
         * often the colours repeat.
         */
        private final int[] bgColors = {R.color.match_name_display_color, R.color.colorPrimary};



        ImageView img1, img2;
        TextView team1_vs_team2;
        public RelativeLayout color_banner;
        public LinearLayout main_layout;

        //match details of ViewHolder
        TextView about, date;
        public TextView start_time;
        public String flag_url1, flag_url2;
        String team1_name_str;

        String team2_name_str;


        TextView start_date, team1_name, team2_name, strt_time, location;

        String team1_id;
        String team2_id;
        String match_desc;
        public String mnth_yr;
        public String start_time_str;
        public String start_date_str;
        public String sereis_name;
    }
}
