/*
 * Adapts the Gallery fragment's live_data_list to a ListView, one live_streamming_cell row per
 * entry showing its name. Nothing is copied: count and rows are read from main.live_data_list on
 * each call, so the fragment's later changes show after a refresh. Rows are inflated only when no
 * recycled view comes in, with the TextView kept in a tag holder.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.Gallery;
import com.welviVan.IndiaVsSri.R;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.live_streamming_cell, null);
            // The cell's single text field has the id hline, which here holds the item's name.
            holder.name = (TextView) convertView.findViewById(R.id.hline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.name.setText(main.live_data_list.get(position).name);
        return convertView;
    }

    static class ViewHolderItem {
        TextView name;
    }
}
