/*
 * Binds each record of Odi_fragment's Odi_list to a stats row showing player name, matches,
 * innings, runs, average and strike rate, using the t20_list_cell layout. Each row view is
 * inflated once, its six text views are cached in a ViewHolderItem stored as the view tag, and on
 * each bind the values are read straight from the fragment's list by position.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quameNex.LivepakTv.Fragments.Odi_fragment;
import com.quameNex.LivepakTv.R;

public class Odi_Adapter extends BaseAdapter {

    Odi_fragment main;

    public Odi_Adapter(Odi_fragment main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The count follows the fragment's list size at the moment of the call, so changes to the
        // list need a notify before rows are redrawn.
        return main.Odi_list.size();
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

            // The inflater comes from the fragment's host activity, so this call fails if the list
            // asks for a row while the fragment is detached and getActivity returns null.
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.t20_list_cell, null);
            holder.player = (TextView) convertView
                    .findViewById(R.id.player);
            holder.m = (TextView) convertView
                    .findViewById(R.id.M);
            holder.i = (TextView) convertView
                    .findViewById(R.id.I);
            holder.r = (TextView) convertView.findViewById(R.id.R);

            holder.avg = (TextView) convertView
                    .findViewById(R.id.Avg);
            holder.sr = (TextView) convertView
                    .findViewById(R.id.SR);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }

        // Each field is handed to setText as it is, with no formatting or null handling.
        holder.player.setText(main.Odi_list.get(position).T_name);
        holder.m.setText(main.Odi_list.get(position).T_matches);
        holder.i.setText(main.Odi_list.get(position).T_innings);
        holder.r.setText(main.Odi_list.get(position).T_runs);
        holder.avg.setText(main.Odi_list.get(position).T_avg);
        holder.sr.setText(main.Odi_list.get(position).T_sr);


        return convertView;

    }

    /**
     * Caches the six column text views of one row so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolderItem {


        TextView player, m, i, r, avg, sr;


    }
}
