/*
 * Binds the video entries held by vedio_fragment to video_cell rows, each showing a title and a
 * thumbnail loaded by Picasso, with the location and date views hidden. getView reuses the
 * ViewHolderItem cached in the row tag when a view is recycled, so findViewById runs only for
 * newly inflated rows. Tapping a row starts the video activity in a new task, passing the entry's
 * video_id under "vediourl" and "vedio_tag" under "key".
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.vedio_fragment;
import com.welviVan.IndiaVsSri.R;
import com.welviVan.IndiaVsSri.activity.video;
import com.squareup.picasso.Picasso;

public class vedio_listadtaper extends BaseAdapter {

    /**
     * Supplies both the row data through live_data_list and the activity used for inflating, image
     * loading and the intent.
     */
    vedio_fragment main;

    public vedio_listadtaper(vedio_fragment main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId give no per-position data; getView reads each entry from
        // main.live_data_list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.video_cell, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.title=(TextView)convertView.findViewById(R.id.hline);
            holder.location=(TextView)convertView.findViewById(R.id.location);
            holder.date=(TextView)convertView.findViewById(R.id.news_date);
            convertView.setTag(holder);
        }
        else
            holder=(ViewHolderItem)convertView.getTag();

        // img is the thumbnail source given to Picasso; id_str and video_id both receive the
        // entry's video_id.
        holder.img =main.live_data_list.get(position).video_img;
        holder.id_str=main.live_data_list.get(position).video_id;
        holder.title_str=main.live_data_list.get(position).video_title;

        holder.video_id=main.live_data_list.get(position).video_id;

        holder.title.setText(holder.title_str);
        // Only the title and image are shown in this list; the location and date views are hidden
        // on every bind.
        holder.location.setVisibility(View.GONE);
        holder.date.setVisibility(View.GONE);

        // Picasso loads the image asynchronously, and a new load into a reused ImageView replaces
        // that view's earlier request.
        Picasso.with(main.getActivity()).load(holder.img).into(holder.image);

        // The listener reads finalHolder.video_id when tapped, and the holder is rewritten on
        // every bind, so a tap opens the video of the row the view shows at that moment.
        final ViewHolderItem finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // FLAG_ACTIVITY_NEW_TASK starts the video activity in a new task, and it is
                // launched through the fragment's startActivity.
                Intent opn = new Intent(main.getActivity(), video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                opn.putExtra("vediourl", finalHolder.video_id);
                opn.putExtra("key","vedio_tag");
                main.startActivity(opn);

            }
        });

        return convertView;
    }

    /**
     * Of these fields, only image, title, location, date, img, title_str, id_str and video_id are
     * assigned in this adapter.
     */
    static class ViewHolderItem {

        ImageView flag1;
        ImageView flag2;
        TextView team1;
        TextView team2;
        TextView time;
        String srs_str;
        TextView title;
        String mchState;
        TextView batteamscore;
        TextView bowlteamscore;
        TextView scnd_sname;
        TextView time_num;
        TextView vcity;
        TextView vcountry;
        RelativeLayout bat_score_layout;
        RelativeLayout bowl_score_layout;
        RelativeLayout vcity_vcountry_layout;
        TextView type;

        String team1_id;
        String team2_id;
        String batteamid;
        String bowlteamid;
        RelativeLayout bg_listview;
        ImageView image;
        String img;
        String title_str;
        String id_str;
        String decisn;
        String flag_url1;
        String flag_url2;
        String bowlteamscore_str;
        String batteamscore_str;
        public String video_id;
        String team1_fName;
        String team2_fName;
        TextView mnum;
        TextView overs;
        TextView oversright;
        TextView runs;
        TextView status;
        TextView location;
        TextView date;
    }
}
