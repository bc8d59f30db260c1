/*
 * Sets up a toolbar and a scrollable row of tabs, one per title in name, then binds a ViewPager
 * whose PagerAdapter receives the tab count as its page count. Two listeners tie pager and tabs
 * together, so swiping moves the selected tab and tapping a tab moves the pager.
 */
package com.welviVan.IndiaVsSri.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.welviVan.IndiaVsSri.R;
import com.welviVan.IndiaVsSri.adapter.PagerAdapter;

// The launcher: PagerAdapter's pages under their tabs, in the order it returns them.
public class MainActivity extends AppCompatActivity {

    /**
     * Order here is the tab order, and the length, ten with Live Cricket listed twice, becomes the
     * page count handed to PagerAdapter.
     */
    String name[] = {"Live Cricket", "Recent Matches", "Fixtures", "News", "Stats", "Videos",
            "Gallery", "Chat Room", "Live Streaming", "Live Cricket"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragments);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        for (String title : name) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
