/*
 * Does the same job as live_streaming_adapter but is hosted by Live_Streaming_activity and reads
 * its rows from that activity's live_data_list. A tap on a "channel" row opens the video activity
 * and a tap on a "website" row opens webActivity. Both launches also copy the activity's static
 * settings (ad status, tab statuses, ad values, two web links and the live tab status) into the
 * intent, send back_key "activity", and then finish the hosting activity. Rows of any other type
 * do nothing when tapped.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.Live_Streaming_activity;
import com.quameNex.LivepakTv.activity.video;
import com.quameNex.LivepakTv.activity.webActivity;

public class live_streaming_adapter_activity extends BaseAdapter {
    /**
     * The activity serves as both the data source and the Context used for inflating views and
     * starting activities.
     */
    Live_Streaming_activity main;


    public live_streaming_adapter_activity(Live_Streaming_activity main) {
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

        // Kept only when the cell is inflated; a recycled cell supplies its tagged holder instead.
        ViewHolderItem holder=new ViewHolderItem();

        if(convertView==null){
            LayoutInflater mInflater=(LayoutInflater)main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=mInflater.inflate(R.layout.live_streamming_cell,null);
            holder.name_streaming=(TextView) convertView.findViewById(R.id.hline);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolderItem) convertView.getTag();
        }

        // The holder is shared with the recycled view, so these overwrites make the tap handler
        // act on whatever row the cell shows now.
        holder.name_streaming_str = main.live_data_list.get(position).name;
        holder.video_url = main.live_data_list.get(position).url;
        holder.type = main.live_data_list.get(position).type;


        holder.name_streaming.setText(holder.name_streaming_str);


        final  ViewHolderItem finalHolder = holder;

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exact string match; since a type can equal only one of the two values, at most
                // one activity is started per tap.
                if(finalHolder.type.equals("channel")){

                    Intent mIntent=new Intent(main, video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("live_url",finalHolder.video_url);
                    mIntent.putExtra("key", "live");
                    mIntent.putExtra("back_key", "activity");
                    // These static fields are read when the row is tapped, so they carry whatever
                    // values Live_Streaming_activity holds at that moment.
                    mIntent.putExtra("ad_status", Live_Streaming_activity.ad_status);
                    mIntent.putExtra("tab1_status", Live_Streaming_activity.tab1_status);
                    mIntent.putExtra("tab2_status", Live_Streaming_activity.tab2_status);
                    mIntent.putExtra("big_ad", Live_Streaming_activity.big_ad);
                    mIntent.putExtra("small_ad",Live_Streaming_activity.small_ad);
                    mIntent.putExtra("web_link1_name",Live_Streaming_activity.web_link1_name);
                    mIntent.putExtra("web_link1_url",Live_Streaming_activity.web_link1_url);
                    mIntent.putExtra("web_link2_name",Live_Streaming_activity.web_link2_name);
                    mIntent.putExtra("web_link2_url",Live_Streaming_activity.web_link2_url);
                    mIntent.putExtra("live_tab_status",Live_Streaming_activity.live_tab_status);
                    main.startActivity(mIntent);
                    // Calling finish right after startActivity closes this list; back_key
                    // "activity" tells the opened screen it came from here rather than from the
                    // fragment.
                    main.finish();// finish current activity
                }
                if(finalHolder.type.equals("website")) {

                    // Same settings as the channel branch, but the URL goes under "web_url", the
                    // row name goes under "title", and no "key" extra is set.
                    Intent mIntent=new Intent(main, webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("web_url", finalHolder.video_url);
                    mIntent.putExtra("title",finalHolder.name_streaming_str);
                    mIntent.putExtra("back_key", "activity");
                    mIntent.putExtra("ad_status", Live_Streaming_activity.ad_status);
                    mIntent.putExtra("tab1_status", Live_Streaming_activity.tab1_status);
                    mIntent.putExtra("tab2_status", Live_Streaming_activity.tab2_status);
                    mIntent.putExtra("big_ad", Live_Streaming_activity.big_ad);
                    mIntent.putExtra("small_ad",Live_Streaming_activity.small_ad);
                    mIntent.putExtra("web_link1_name",Live_Streaming_activity.web_link1_name);
                    mIntent.putExtra("web_link1_url",Live_Streaming_activity.web_link1_url);
                    mIntent.putExtra("web_link2_name",Live_Streaming_activity.web_link2_name);
                    mIntent.putExtra("web_link2_url",Live_Streaming_activity.web_link2_url);
                    mIntent.putExtra("live_tab_status",Live_Streaming_activity.live_tab_status);
                    main.startActivity(mIntent);
                    main.finish();// finish current activity



                }
            }
        });

        return convertView;
    }


    static class ViewHolderItem {
        String name_streaming_str;
        public String type;
        public String video_url;
        TextView name_streaming;

    }
}
