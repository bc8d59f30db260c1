/*
 * Lists the Gallery fragment's albums in live_streamming_cell rows that show each album's name;
 * tapping a row opens Gallery_details with that album's url as "album_url" and its name as "name".
 * Rows are recycled through a holder kept in the view's tag, and data are read from the fragment's
 * live_data_list by position.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.Fragments.Gallery;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.Gallery_details;

public class ListAdapter_gallery extends BaseAdapter {
    Gallery main;

    public ListAdapter_gallery(Gallery main) {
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
            holder.name = (TextView) convertView.findViewById(R.id.hline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.name.setText(main.live_data_list.get(position).name);
        // Set on every bind, so a recycled row opens the album it now shows; position is final so
        // the anonymous listener can use it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(main.getActivity(), Gallery_details.class);
                // The entry is read when the row is tapped, not when it was bound, so a list
                // changed since binding opens whatever now sits at that position.
                mIntent.putExtra("album_url", main.live_data_list.get(position).url);
                mIntent.putExtra("name", main.live_data_list.get(position).name);
                main.startActivity(mIntent);
            }
        });
        return convertView;
    }

    static class ViewHolderItem {
        TextView name;
    }
}
