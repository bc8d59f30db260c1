/*
 * Binds schedule entries from the iplschedule fragment's live_data_list to rows showing two team
 * names and flags, series name, venue, date and an optional start-time line. getView inflates
 * ipc_cell only when no view is recycled and keeps its views in a ViewHolderItem tag. On each bind
 * it copies the entry's fields, builds two flag image addresses from the team ids and hands them
 * to Picasso to load. Row banners alternate between two colour resources by position.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.iplschedule;
import com.welviVan.IndiaVsSri.R;
import com.squareup.picasso.Picasso;

public class ListAdapter_ipl extends BaseAdapter {
    /**
     * Fragment whose live_data_list backs the rows and whose activity supplies the inflater and
     * the Picasso context.
     */
    iplschedule main;

    public ListAdapter_ipl(iplschedule main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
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
        ViewHolderItem holder = new ViewHolderItem();

        if (convertView == null) {
            // A fragment is not itself a Context, so the inflater comes from getActivity; the
            // fragment must be attached when rows are bound.
            LayoutInflater vi = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.ipc_cell, null);

            holder.color_banner = (RelativeLayout) convertView.findViewById(R.id.color_banner);
            holder.team1_name = (TextView) convertView.findViewById(R.id.team1_name_ipl);
            holder.team2_name = (TextView) convertView.findViewById(R.id.team2_name_ipl);
            holder.strt_time = (TextView) convertView.findViewById(R.id.vs);
            holder.about = (TextView) convertView.findViewById(R.id.about);
            holder.start_date = (TextView) convertView.findViewById(R.id.date);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            // strt_time and start_time both refer to the R.id.vs view; the bind code uses only
            // start_time.
            holder.start_time=(TextView) convertView.findViewById(R.id.vs);
            holder.img1=(ImageView) convertView.findViewById(R.id.team1_img);
            holder.img2=(ImageView) convertView.findViewById(R.id.team2_img);


            convertView.setTag(holder);
        } else
            holder = (ViewHolderItem) convertView.getTag();

        holder.mnth_yr = main.live_data_list.get(position).mnth_yr;
        holder.team1_id = main.live_data_list.get(position).team1_id;
        holder.team2_id = main.live_data_list.get(position).team2_id;
        holder.match_desc = main.live_data_list.get(position).match_desc;
        holder.start_date_str = main.live_data_list.get(position).start_date;
        holder.start_time_str = main.live_data_list.get(position).start_time;

        // A null start time hides the line with GONE, so the row gives up its space; a value such
        // as "2h 10m" is shown as "Starts in 2h 10m". Visibility is set in both branches because a
        // recycled view may carry the other state.
        if (holder.start_time_str != null) {
            holder.start_time.setVisibility(View.VISIBLE);
            holder.start_time.setText("Starts in " + holder.start_time_str);
        } else {
            holder.start_time.setVisibility(View.GONE);
        }
        holder.start_date.setText(holder.start_date_str);
        holder.team1_name.setText(main.live_data_list.get(position).shortName_team1);
        holder.team2_name.setText(main.live_data_list.get(position).shortName_team2);
        holder.about.setText(main.live_data_list.get(position).series_name);
        holder.location.setText(main.live_data_list.get(position).location);

        // The team id is embedded in the image file name, so team id 5 gives a file named
        // team_5_50.png.
        holder.flag_url1 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team1_id + "_50.png";
        holder.flag_url2 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team2_id + "_50.png";



        // Picasso loads into the ImageView in the background; a new into() on the same ImageView
        // replaces an earlier pending load for it when the view is recycled.
        Picasso.with(main.getActivity()).load(holder.flag_url1).into(holder.img1);
        Picasso.with(main.getActivity()).load(holder.flag_url2).into(holder.img2);

        // With two colours, even positions get match_name_display_color and odd ones colorPrimary;
        // for example position 3 gives 3 % 2 = 1.
        int colorPosition = position % holder.bgColors.length;
        holder.color_banner.setBackgroundResource(holder.bgColors[colorPosition]);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return convertView;
    }

    public static class ViewHolderItem {
            public String flag_url1;
            public String flag_url2;
        TextView start_date,about,location,date,strt_time;
        public TextView start_time;
        TextView team1_vs_team2,team1_name, team2_name;
        ImageView img1,img2;
        public RelativeLayout color_banner;
        String team1_name_str,team2_name_str,match_desc,team1_id,team2_id;
        public String mnth_yr,start_date_str,start_time_str;
        /**
         * These are colour resource ids rather than colour values, which is why
         * setBackgroundResource is used with them.
         */
        private final int[] bgColors = new int[]{R.color.match_name_display_color, R.color.colorPrimary};
    }

}
