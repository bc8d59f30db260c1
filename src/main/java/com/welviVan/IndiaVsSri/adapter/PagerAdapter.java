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
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                livecricket tab1 = new livecricket();
                return tab1;
            case 1:
                recent tab2 = new recent();
                return tab2;
            case 2:
                iplschedule tab3 = new iplschedule();
                return tab3;
            case 3:
                Lastestnews tab4 = new Lastestnews();
                return tab4;
            case 4:
                Stats tab5 = new Stats();
                return tab5;
            case 5:
                vedio_fragment tab6 = new vedio_fragment();
                return tab6;
            case 6:
                Gallery tab7 = new Gallery();
                return tab7;
            case 7:
                chat_room tabnew = new chat_room();
                return tabnew;
            case 8:
                live_streaming tab8 = new live_streaming();
                return tab8;
            case 9:
                livecricket tab9 = new livecricket();
                return tab9;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
