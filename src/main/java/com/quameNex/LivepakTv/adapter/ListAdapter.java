/*
 * Builds each pager page by inflating live_cell into the pager and filling it from one entry of
 * MainActivity's live_data_list. The page view itself is the key object, which is why
 * isViewFromObject compares with == and destroyItem removes it directly. The count reads the list
 * each time, so the pager only picks up changes after notifyDataSetChanged.
 */
package com.quameNex.LivepakTv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.MainActivity;

// The home screen's pager: one page per live match.
public class ListAdapter extends android.support.v4.view.PagerAdapter {
    MainActivity main;

    public ListAdapter(MainActivity main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and added by hand below, because instantiateItem must
        // both add the page and return it.
        View page = inflater.inflate(R.layout.live_cell, container, false);
        // Besides the team names, the description line joins mchDesc and mnum with a comma: "IND
        // vs AUS" and "2nd ODI" display as "IND vs AUS, 2nd ODI".
        Constants match = main.live_data_list.get(position);
        // the batting side stands beside its score: when team2 bats, the two teams change places
        boolean team2_bats = match.batteamid != null && match.batteamid.equals(match.team2_id);
        ((TextView) page.findViewById(R.id.srs)).setText(match.srs);
        ((TextView) page.findViewById(R.id.sname)).setText(match.mchDesc + ", " + match.mnum);
        ((TextView) page.findViewById(R.id.team1)).setText(team2_bats ? match.team2_sName : match.team1_sName);
        ((TextView) page.findViewById(R.id.bateamscore)).setText(match.batteamscore);
        ((TextView) page.findViewById(R.id.team2)).setText(team2_bats ? match.team1_sName : match.team2_sName);
        ((TextView) page.findViewById(R.id.bowlteamscore)).setText(match.bowlteamscore);
        ((TextView) page.findViewById(R.id.status)).setText(match.status);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
