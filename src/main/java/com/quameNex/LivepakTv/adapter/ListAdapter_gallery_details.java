/*
 * Shows one album's photos in video_cell rows for Gallery_details. Each row gets its entry's
 * caption and an image that Picasso loads asynchronously into the row's ImageView. The full image
 * address is the entry's base followed directly by its image_url.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.Gallery_details;
import com.squareup.picasso.Picasso;

public class ListAdapter_gallery_details extends BaseAdapter {
    Gallery_details main;

    public ListAdapter_gallery_details(Gallery_details main) {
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
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.video_cell, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.caption = (TextView) convertView.findViewById(R.id.hline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.caption.setText(main.live_data_list.get(position).image_caption);
        // Plain concatenation adds no separator: base "/album/7/" and image_url "1.jpg" give
        // "/album/7/1.jpg". Picasso cancels an earlier pending load into the same ImageView, so a
        // recycled row does not receive the previous photo.
        Picasso.with(main).load(main.live_data_list.get(position).base + main.live_data_list.get(position).image_url).into(holder.image);
        return convertView;
    }

    static class ViewHolderItem {
        ImageView image;
        TextView caption;
    }
}
