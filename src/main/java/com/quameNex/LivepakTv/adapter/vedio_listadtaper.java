/*
 * Shows the video list taken from vedio_fragment's live_data_list: each cell has a title and a
 * thumbnail that Picasso loads from the item's image URL, and the location and date views are
 * hidden. A tap opens the video activity with the item's video_id under "vediourl", key
 * "vedio_tag" and back_key "fragment". View references are kept in a holder stored as each cell's
 * tag, and both text and image are rebound on every call.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quameNex.LivepakTv.Fragments.vedio_fragment;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.video;
import com.squareup.picasso.Picasso;

public class vedio_listadtaper extends BaseAdapter {
    vedio_fragment main;

    public vedio_listadtaper(vedio_fragment main){
        this.main=main;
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

        // Kept only when the cell is inflated; a recycled cell supplies its tagged holder instead.
        ViewHolderItem holder=new ViewHolderItem();

        if(convertView==null){
            LayoutInflater mInflater=(LayoutInflater)main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=mInflater.inflate(R.layout.video_cell,null);
            holder.image=(ImageView) convertView.findViewById(R.id.img);
            holder.title=(TextView) convertView.findViewById(R.id.hline);
            holder.location=(TextView) convertView.findViewById(R.id.location);
            holder.date=(TextView) convertView.findViewById(R.id.news_date);



            convertView.setTag(holder);

        }else{
            holder = (ViewHolderItem) convertView.getTag();
        }

        // Both id_str and video_id take the item's video_id; the tap handler sends video_id.
        holder.img = main.live_data_list.get(position).video_img;
        holder.id_str = main.live_data_list.get(position).video_id;
        holder.title_str = main.live_data_list.get(position).video_title;
        holder.video_id = main.live_data_list.get(position).video_id;

        holder.title.setText(holder.title_str);
        // The cell layout has location and date views, and this list hides them on every bind, so
        // they stay hidden even on recycled cells.
        holder.location.setVisibility(View.GONE);
        holder.date.setVisibility(View.GONE);

        // Picasso loads the image asynchronously; calling into again on a recycled ImageView
        // cancels the earlier request for it, so an old row's image does not appear late.
        Picasso.with(main.getActivity()).load(holder.img).into(holder.image);

        final  ViewHolderItem finalHolder = holder;
        // Reads finalHolder when tapped, and since that holder is rebound with the cell, the video
        // sent is always the one for the row on screen.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent opn=new Intent(main.getActivity(), video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                opn.putExtra("vediourl", finalHolder.video_id);
                opn.putExtra("key", "vedio_tag");
                opn.putExtra("back_key", "fragment");
                main.startActivity(opn);


            }
        });

        return convertView;
    }


    static class ViewHolderItem {
        String id_str,title_str,flag_url1,mchState,decisn,team1_fName,team1_id,team2_fName,team2_id,img;
        /**
         * The only holder value passed on to the video activity.
         */
        public String video_id;
        ImageView flag1,flag2,image;
        TextView mnum,team1,team2,status,time,scnd_sname;
        TextView type,overs,runs,oversright;
        TextView title;
        TextView batteamscore,bowlteamscore,time_num,vcity;
        String batteamscore_str,bowlteamscore_str,bowlteamid,batteamid,srs_str,flag_url2;
        TextView vcountry;
        RelativeLayout bg_listview,vcity_vcountry_layout,bat_score_layout,bowl_score_layout;
        TextView date,location;



    }

}
