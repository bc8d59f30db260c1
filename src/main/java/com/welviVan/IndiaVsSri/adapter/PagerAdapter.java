/*
 * Supplies the tab pages for a view pager. getItem builds a new fragment for each position from 0
 * to 9 using a fixed mapping, and getCount reports the tab count given at construction. As a
 * FragmentStatePagerAdapter, it lets off-screen pages be destroyed with their state saved, and
 * getItem is asked again when they return.
 */
package com.welviVan.IndiaVsSri.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welviVan.IndiaVsSri.Fragments.Gallery;
import com.welviVan.IndiaVsSri.Fragments.Lastestnews;
import com.welviVan.IndiaVsSri.Fragments.Stats;
import com.welviVan.IndiaVsSri.Fragments.chat_room;
import com.welviVan.IndiaVsSri.Fragments.iplschedule;
import com.welviVan.IndiaVsSri.Fragments.live_streaming;
import com.welviVan.IndiaVsSri.Fragments.livecricket;
import com.welviVan.IndiaVsSri.Fragments.recent;
import com.welviVan.IndiaVsSri.Fragments.vedio_fragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        // getCount returns this value unchanged; only positions 0 to 9 map to fragments in
        // getItem.
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call returns a new instance, so any state a page keeps has to come through the
        // fragment's saved state; positions 0 and 9 both map to livecricket.
        switch (position) {
            case 0:
                return new livecricket();
            case 1:
                return new recent();
            case 2:
                return new iplschedule();
            case 3:
                return new Lastestnews();
            case 4:
                return new Stats();
            case 5:
                return new vedio_fragment();
            case 6:
                return new Gallery();
            case 7:
                return new chat_room();
            case 8:
                return new live_streaming();
            case 9:
                return new livecricket();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
