/*
 * Adapts the recent fragment's live_data_list to a ListView of live_cell rows, each showing
 * series, match description with number, both teams' short names and status. It keeps no list of
 * its own: getCount and getView read main.live_data_list on every call, so the fragment can fill
 * or replace that list and the rows follow after a refresh. Row views are inflated only when none
 * is recycled, with their five TextViews cached in a tag holder.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.Fragments.recent;
import com.quameNex.LivepakTv.R;

public class ListAdapter_recent extends BaseAdapter {
    recent main;

    public ListAdapter_recent(recent main) {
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
            // getActivity() returns an activity only while the fragment is attached, so rows can
            // be built only then.
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.live_cell, null);
            holder.srs = (TextView) convertView.findViewById(R.id.srs);
            holder.sname = (TextView) convertView.findViewById(R.id.sname);
            holder.team1 = (TextView) convertView.findViewById(R.id.team1);
            holder.team2 = (TextView) convertView.findViewById(R.id.team2);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.srs.setText(main.live_data_list.get(position).srs);
        // Joins two fields with a comma, so mchDesc "1st Test" and mnum "2" give "1st Test, 2"; a
        // null field shows as the text null.
        holder.sname.setText(main.live_data_list.get(position).mchDesc + ", " + main.live_data_list.get(position).mnum);
        holder.team1.setText(main.live_data_list.get(position).team1_sName);
        holder.team2.setText(main.live_data_list.get(position).team2_sName);
        holder.status.setText(main.live_data_list.get(position).status);
        return convertView;
    }

    static class ViewHolderItem {
        TextView srs, sname, team1, team2, status;
    }
}
