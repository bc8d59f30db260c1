/*
 * Fills the live streaming list from the live_streaming fragment's live_data_list, showing only
 * each entry's name in a cell. A tap looks at the entry's type: "channel" opens the video activity
 * with the stream URL, "website" opens webActivity with the URL and the name as title. Both
 * launches pass back_key "fragment"; an entry of any other type does nothing when tapped.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.Fragments.live_streaming;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.MainActivity;
import com.quameNex.LivepakTv.activity.video;
import com.quameNex.LivepakTv.activity.webActivity;

public class live_streaming_adapter extends BaseAdapter {

    com.quameNex.LivepakTv.Fragments.live_streaming main;
    MainActivity mainActivity;

    public live_streaming_adapter(live_streaming main){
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

        // A fresh holder is only kept when the cell is inflated; a recycled cell supplies its
        // tagged holder instead.
        ViewHolderItem holder=new ViewHolderItem();

        if(convertView==null){
            LayoutInflater mInflater=(LayoutInflater)main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=mInflater.inflate(R.layout.live_streamming_cell,null);
            holder.name_streaming=(TextView) convertView.findViewById(R.id.hline);

            convertView.setTag(holder);

        }else{
            holder = (ViewHolderItem) convertView.getTag();
        }

        // Overwriting the shared holder here means the click listener, which reads finalHolder
        // when tapped, always acts on the row currently shown in that cell.
        holder.name_streaming_str = main.live_data_list.get(position).name;
        holder.video_url = main.live_data_list.get(position).url;
        holder.type = main.live_data_list.get(position).type;


        holder.name_streaming.setText(holder.name_streaming_str);


        final  ViewHolderItem finalHolder = holder;

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The type must match exactly; the two checks are separate ifs, but one string can
                // equal only one of them, so at most one activity starts.
                if(finalHolder.type.equals("channel")){


                    // The video activity receives the URL under "live_url" and key "live", which
                    // sets this launch apart from the video list's "vedio_tag".
                    Intent opn=new Intent(main.getActivity(), video.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    opn.putExtra("live_url",finalHolder.video_url);
                    opn.putExtra("key", "live");
                    opn.putExtra("back_key", "fragment");
                    main.startActivity(opn);

                }
                if(finalHolder.type.equals("website")) {

                    Intent opn1 = new Intent(main.getActivity(), webActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    opn1.putExtra("web_url", finalHolder.video_url);
                    opn1.putExtra("title",finalHolder.name_streaming_str);
                    opn1.putExtra("key", "website");
                    opn1.putExtra("back_key", "fragment");
                    main.startActivity(opn1);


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
