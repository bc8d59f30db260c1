/*
 * Binds the commentary screen's live_data_list to commentery_cell rows, each showing a ball number
 * and its comment text. The list belongs to Match_commentery_view and is read on every call, so
 * the rows show the list as it was at the last refresh of the list view.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.Match_commentery_view;

public class ListAdapter_match_commentery_view extends BaseAdapter {
    Match_commentery_view main;

    public ListAdapter_match_commentery_view(Match_commentery_view main) {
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
        // Rows are recycled: a new row is inflated and its two views are looked up once and kept
        // in the tag, while a reused row takes its holder back from that tag.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.commentery_cell, null);
            holder.ballno = (TextView) convertView.findViewById(R.id.ballno);
            holder.commtxt = (TextView) convertView.findViewById(R.id.commtxt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.ballno.setText(main.live_data_list.get(position).ballno);
        holder.commtxt.setText(main.live_data_list.get(position).commtxt);
        return convertView;
    }

    static class ViewHolderItem {
        TextView ballno, commtxt;
    }
}
