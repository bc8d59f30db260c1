/*
 * Fills the batting table of the bat_bowl_ining_4 scorecard fragment with one bat_cell row per
 * entry of its batsmen_data_list, showing name, dismissal, runs, balls, fours, sixes and strike
 * rate. Every value is a string from an entry's _ing1 fields and is set as it stands, with no
 * formatting or totals computed here. Each row view is inflated once and reused through a holder
 * kept in its tag.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.Fragments.bat_bowl_ining_4;
import com.dalviZo.LiveCricket2.R;

public class bat_inig4_Adapter extends BaseAdapter {
    bat_bowl_ining_4 main;

    public bat_inig4_Adapter(bat_bowl_ining_4 main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // Read from the fragment at each call, so an empty list gives an empty table.
        return main.batsmen_data_list.size();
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
        // Only a newly inflated row looks up its seven views; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bat_cell, null);
            holder.name = (TextView) convertView.findViewById(R.id.bat_name);
            holder.out = (TextView) convertView.findViewById(R.id.bat_out);
            holder.run = (TextView) convertView.findViewById(R.id.bat_run);
            holder.ball = (TextView) convertView.findViewById(R.id.bat_ball);
            holder.four = (TextView) convertView.findViewById(R.id.bat_four);
            holder.six = (TextView) convertView.findViewById(R.id.bat_six);
            holder.sr = (TextView) convertView.findViewById(R.id.bat_sr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        // Each position maps to one batsman in list order, so the table keeps the order in which
        // the fragment filled the list.
        Constants batsman = main.batsmen_data_list.get(position);
        holder.name.setText(batsman.batsmanId_ing1);
        holder.out.setText(batsman.outdescription_ing1);
        holder.run.setText(batsman.run_ing1);
        holder.ball.setText(batsman.ball_ing1);
        holder.four.setText(batsman.four_ing1);
        holder.six.setText(batsman.six_ing1);
        holder.sr.setText(batsman.sr_ing1);
        return convertView;
    }

    static class ViewHolderItem {
        TextView name, out, run, ball, four, six, sr;
    }
}
