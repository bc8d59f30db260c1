/*
 * Lists promoted apps from MoreApp_View.livedata, showing each title and an icon, and hands the
 * tapped app's url to MoreApp_View.more. Each bind copies the element's icon, title and url into
 * the holder stored on the view. The click listener reads url_str from that holder only at tap
 * time.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.MoreApp_View;
import com.squareup.picasso.Picasso;

public class Listadapter_more_apps extends BaseAdapter {
    MoreApp_View main;

    public Listadapter_more_apps(MoreApp_View main) {
        this.main = main;
    }


    @Override
    public int getCount() {
        // The count is read on each call from the activity's livedata.
        return main.livedata.size();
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
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.more_app_list_cell, null);

            holder.thumbnail = (ImageView) convertView.findViewById(R.id.app_icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        // These copies overwrite what the reused holder held for its previous row.
        holder.thumbnail_str = main.livedata.get(position).app_icon;
        holder.title_str = main.livedata.get(position).app_title;
        holder.url_str = main.livedata.get(position).app_url;

        // A null title leaves whatever text a recycled row already had.
        if (holder.title_str != null) {
            holder.title.setText(holder.title_str);

        }
        // A null or empty icon URL loads the launcher icon directly; otherwise the launcher icon
        // stands in as the placeholder while the remote image loads.
        if (holder.thumbnail_str != null && !holder.thumbnail_str.isEmpty()) {
            Picasso.with(main).load(holder.thumbnail_str).placeholder(R.mipmap.ic_launcher).into(holder.thumbnail);
        } else {
            Picasso.with(main).load(R.mipmap.ic_launcher).into(holder.thumbnail);
        }
        final ViewHolderItem finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url_str is read when the tap happens, and the holder is rebound together with
                // its view, so this is the url of the app currently shown.
                main.more(finalHolder.url_str);

            }
        });
        return convertView;
    }


    public static class ViewHolderItem {

        public ImageView thumbnail;
        public String time_str, title_str, thumbnail_str, url_str;
        public TextView time, title;


        public ViewHolderItem() {


        }

    }


}
