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
                if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Live Cricket")) {
                    livecricket tab1 = new livecricket();
                    return tab1;
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Recent Matches")) {
                    recent tab1 = new recent();
                    return tab1;
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Fixtures")) {
                    iplschedule tab1 = new iplschedule();
                    return tab1;
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("News")) {
                    Lastestnews tab1 = new Lastestnews();
                    return tab1;
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Stats")) {
                    Stats tab1 = new Stats();
                    return tab1;
                } else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Videos")) {
                    vedio_fragment tab1 = new vedio_fragment();
                    return tab1;
                }
                else if (!FragmentsActivity.frag_name.equals(null) && !FragmentsActivity.frag_name.isEmpty() && FragmentsActivity.frag_name.equals("Gallery")) {
                    Gallery tab1 = new Gallery();
                    return tab1;
                }
        }
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
