/*
 * Shows Test_fragment's Test_list as rows of per-player figures (name, matches, innings, runs,
 * average, strike rate) in the shared t20_list_cell layout. Rows are reused through a
 * ViewHolderItem tag, so the six TextViews are looked up once per inflated view and refilled from
 * the fragment's list on each bind.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.Test_fragment;
import com.welviVan.IndiaVsSri.R;

public class Test_Adapter extends BaseAdapter {
      Test_fragment main;

    public Test_Adapter(Test_fragment main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The size is read from the fragment's list on every call; the adapter holds no copy.
        return main.Test_list.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolderItem holder = new ViewHolderItem();

        if (convertView == null) {
            // A fragment is not a Context, so the inflater comes from getActivity, which requires
            // the fragment to be attached.
            LayoutInflater vi = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.t20_list_cell, null);
            holder.player = (TextView) convertView.findViewById(R.id.player);
            holder.m = (TextView) convertView.findViewById(R.id.M);
            holder.i = (TextView) convertView.findViewById(R.id.I);
            holder.r = (TextView) convertView.findViewById(R.id.R);
            holder.avg = (TextView) convertView.findViewById(R.id.Avg);
            holder.sr = (TextView) convertView.findViewById(R.id.SR);
            convertView.setTag(holder);
        } else
            holder = (ViewHolderItem) convertView.getTag();
        // All six cells are set on every bind, so no earlier player's text survives recycling; a
        // null field shows as empty text.
        holder.player.setText(main.Test_list.get(i).T_name);
        holder.m.setText(main.Test_list.get(i).T_matches);
        holder.i.setText(main.Test_list.get(i).T_innings);
        holder.r.setText(main.Test_list.get(i).T_runs);
        holder.avg.setText(main.Test_list.get(i).T_avg);
        holder.sr.setText(main.Test_list.get(i).T_sr);

        return convertView;
    }

    /**
     * Holds the six cell TextViews and is stored as the row view's tag.
     */
    public static class ViewHolderItem {
        TextView player, m, i, r, avg, sr;
    }
}
