/*
 * Supplies the pages of a swipeable pager whose content page is chosen by a static name held on
 * FragmentsActivity. The page count is fixed when the adapter is built, and getCount returns it
 * unchanged. getItem looks only at position 0. It compares FragmentsActivity.frag_name with seven
 * menu titles and creates a new fragment of the matching kind. frag_name must therefore be set
 * before the pager first asks for a page.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalviZo.LiveCricket2.Fragments.Gallery;
import com.dalviZo.LiveCricket2.Fragments.Lastestnews;
import com.dalviZo.LiveCricket2.Fragments.Stats;
import com.dalviZo.LiveCricket2.Fragments.iplschedule;
import com.dalviZo.LiveCricket2.Fragments.livecricket;
import com.dalviZo.LiveCricket2.Fragments.recent;
import com.dalviZo.LiveCricket2.Fragments.vedio_fragment;
import com.dalviZo.LiveCricket2.activity.FragmentsActivity;

public class PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The number of pages reported to the pager. Only the constructor sets it.
     */
    int mNumOfTabs;
   FragmentsActivity mainActivity;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                // The comparison is exact and case-sensitive. For example, frag_name "Stats" fails
                // the first four checks and returns a new Stats fragment. Each call creates a
                // fresh instance.
                if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Live Cricket")) {
                    return new livecricket();
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Recent Matches")) {
                    return new recent();
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Fixtures")) {
                    return new iplschedule();
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("News")) {
                    return new Lastestnews();
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Stats")) {
                    return new Stats();
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Videos")) {
                    return new vedio_fragment();
                }
                else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Gallery")) {
                    return new Gallery();
                }
        }
        // Any position other than 0, or a frag_name that matches none of the seven titles, falls
        // through to here and yields null.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
