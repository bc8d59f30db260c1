/*
 * Fills the bowling table of the bat_bowl_ining_4 scorecard fragment with one bowl_cell row per
 * entry of its bowling_data_list: name, overs, maidens, runs, wickets, no-balls, wides and the sr
 * field. Values are strings from the Constants entries and are set without conversion, so a null
 * field leaves that cell empty.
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

public class bowl_ining4_Adapter extends BaseAdapter {
    bat_bowl_ining_4 main;

    public bowl_ining4_Adapter(bat_bowl_ining_4 main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The count comes from the fragment's bowling list at each call; the batting table reads a
        // separate list, so the two tables can differ in length.
        return main.bowling_data_list.size();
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
        // Only a newly inflated row looks up its eight views; a recycled row reuses the holder
        // from its tag, so the lookups run once per row view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.bowl_cell, null);
            holder.name = (TextView) convertView.findViewById(R.id.bowl_name);
            holder.over = (TextView) convertView.findViewById(R.id.bowl_over);
            holder.maiden = (TextView) convertView.findViewById(R.id.bowl_maiden);
            holder.run = (TextView) convertView.findViewById(R.id.bowl_run);
            holder.wicket = (TextView) convertView.findViewById(R.id.bowl_wicket);
            holder.noball = (TextView) convertView.findViewById(R.id.bowl_noball);
            holder.wideball = (TextView) convertView.findViewById(R.id.bowl_wide);
            holder.sr = (TextView) convertView.findViewById(R.id.bowl_sr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        // Every bind sets all eight cells from the entry at this position, so a recycled row never
        // keeps any of the previous bowler's values.
        Constants bowler = main.bowling_data_list.get(position);
        holder.name.setText(bowler.bowlerId);
        holder.over.setText(bowler.bowler_over);
        holder.maiden.setText(bowler.maiden);
        holder.run.setText(bowler.run);
        holder.wicket.setText(bowler.bowler_wicket);
        holder.noball.setText(bowler.noball);
        holder.wideball.setText(bowler.wideball);
        holder.sr.setText(bowler.sr);
        return convertView;
    }

    static class ViewHolderItem {
        TextView name, over, maiden, run, wicket, noball, wideball, sr;
    }
}
