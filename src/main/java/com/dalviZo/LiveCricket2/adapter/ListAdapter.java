/*
 * Binds the livecricket fragment's live_data_list to live_cell rows, one per match, and opens
 * Match_commentery_view when a row is tapped. getView fills each row from one Constants entry and
 * swaps the two team names so the batting side comes first. The click hands the commentary screen
 * every field it shows, with full names and flag addresses swapped the same way. The list is read
 * from the fragment on every call, so the fragment has to call notifyDataSetChanged after changing
 * it.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.Fragments.livecricket;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.Match_commentery_view;

public class ListAdapter extends BaseAdapter {
    /**
     * The owning fragment, which supplies both the list and the activity used to inflate rows and
     * start screens.
     */
    livecricket main;

    public ListAdapter(livecricket main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data; rows are bound straight from the list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This fresh holder is kept only when a new row is inflated; a recycled row brings its own
        // holder back through its tag.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.live_cell, null);
            holder.srs = (TextView) convertView.findViewById(R.id.srs);
            holder.sname = (TextView) convertView.findViewById(R.id.sname);
            holder.team1 = (TextView) convertView.findViewById(R.id.team1);
            holder.team2 = (TextView) convertView.findViewById(R.id.team2);
            holder.batteamscore = (TextView) convertView.findViewById(R.id.bateamscore);
            holder.bowlteamscore = (TextView) convertView.findViewById(R.id.bowlteamscore);
            holder.status = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        final Constants match = main.live_data_list.get(position);
        // the batting side stands beside its score: when team2 bats, the two teams change places
        final boolean team2_bats = match.batteamid != null && match.batteamid.equals(match.team2_id);
        holder.srs.setText(match.srs);
        holder.sname.setText(match.mchDesc);
        holder.team1.setText(team2_bats ? match.team2_sName : match.team1_sName);
        holder.team2.setText(team2_bats ? match.team1_sName : match.team2_sName);
        holder.batteamscore.setText(match.batteamscore);
        holder.bowlteamscore.setText(match.bowlteamscore);
        holder.status.setText(match.status);

        // A new listener is set on every bind, so a recycled row opens the match it now shows,
        // captured through the final match and team2_bats.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(main.getActivity(), Match_commentery_view.class);
                mIntent.putExtra("srs_str", match.srs);
                mIntent.putExtra("status", match.status);
                mIntent.putExtra("matchDesc", match.mchDesc);
                mIntent.putExtra("overs", match.overs);
                mIntent.putExtra("mnum", match.mnum);
                mIntent.putExtra("batteamscore", match.batteamscore);
                mIntent.putExtra("bowlteamscore", match.bowlteamscore);
                mIntent.putExtra("team1", team2_bats ? match.team2_fName : match.team1_fName);
                mIntent.putExtra("team2", team2_bats ? match.team1_fName : match.team2_fName);
                mIntent.putExtra("vcity", match.vcity);
                mIntent.putExtra("vcountry", match.vcountry);
                mIntent.putExtra("time", match.stTme);
                mIntent.putExtra("datapath", match.datapath);
                // flag_url1 follows the same choice as team1, so the first flag always belongs to
                // the side shown first.
                mIntent.putExtra("flag_url1", team2_bats ? match.team2_flag : match.flag);
                mIntent.putExtra("flag_url2", team2_bats ? match.flag : match.team2_flag);
                main.startActivity(mIntent);
            }
        });
        return convertView;
    }

    static class ViewHolderItem {
        TextView srs, sname, team1, team2, batteamscore, bowlteamscore, status;
    }
}
