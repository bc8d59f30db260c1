package com.welviVan.IndiaVsSri.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welviVan.IndiaVsSri.Fragments.T20_fragment;
import com.welviVan.IndiaVsSri.R;

public class T20_Adapter extends BaseAdapter {
    T20_fragment main;

    public T20_Adapter(T20_fragment countries_list) {
        this.main = countries_list;
    }

    @Override
    public int getCount() {
        return main.T20_list.size();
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
            LayoutInflater vi = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.t20_list_cell, null);
            ViewHolderItem.player = (TextView) convertView.findViewById(R.id.player);
            ViewHolderItem.m = (TextView) convertView.findViewById(R.id.M);
            ViewHolderItem.i = (TextView) convertView.findViewById(R.id.I);
            ViewHolderItem.r = (TextView) convertView.findViewById(R.id.R);
            ViewHolderItem.avg = (TextView) convertView.findViewById(R.id.Avg);
            ViewHolderItem.sr = (TextView) convertView.findViewById(R.id.SR);
            convertView.setTag(holder);
        } else
            holder = (ViewHolderItem) convertView.getTag();
        ViewHolderItem.player.setText(main.T20_list.get(i).T_name);
        ViewHolderItem.m.setText(main.T20_list.get(i).T_matches);
        ViewHolderItem.i.setText(main.T20_list.get(i).T_innings + " ");
        ViewHolderItem.r.setText(main.T20_list.get(i).T_runs);
        ViewHolderItem.avg.setText(main.T20_list.get(i).T_avg);
        ViewHolderItem.sr.setText(main.T20_list.get(i).T_sr);

        return convertView;
    }

    public static class ViewHolderItem {
        public static TextView player;
        public static TextView m;
        public static TextView i;
        public static TextView r;
        public static TextView avg;
        public static TextView sr;
    }
}
