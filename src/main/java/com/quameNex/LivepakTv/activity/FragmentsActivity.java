/*
 * Hosts a toolbar, a single-tab TabLayout and a ViewPager backed by PagerAdapter, with a banner ad
 * when enabled. onCreate copies the launch extras into public static fields, titles the toolbar
 * from frag_name, and loads the banner only when ad_status is "yes". The same static values are
 * sent back when leaving: the back key and the toolbar's up arrow both start MainActivity with the
 * stored extras and finish this screen. The AdView created for the banner is kept in a field so
 * that onDestroy can release it.
 */
package com.quameNex.LivepakTv.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.PagerAdapter;
import com.ypyproductions.utils.ApplicationUtils;

public class FragmentsActivity extends AppCompatActivity {

    /**
     * Static fields are written on every onCreate from the Intent extras and read again by
     * onBackPressed, so the most recently created instance's values are the ones used.
     */
    public static String frag_name;
    public static String web_link1_name;
    public static String web_link2_name;
    public static String web_link1_url;
    public static String web_link2_url;
    public static String small_ad;
    public static String big_ad;

    public static String ad_status;
    public static String tab1_status;
    public static String tab2_status;
    public static String live_tab_status;

    AdView adView;
    private Toolbar mToolbar;

    public ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragments);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        web_link1_name=getIntent().getExtras().getString("web_link1_name");
        web_link2_name=getIntent().getExtras().getString("web_link2_name");
        web_link1_url=getIntent().getExtras().getString("web_link1_url");
        web_link2_url=getIntent().getExtras().getString("web_link2_url");
        small_ad=getIntent().getExtras().getString("small_ad");
        big_ad=getIntent().getExtras().getString("big_ad");

        ad_status=getIntent().getExtras().getString("ad_status");
        tab1_status=getIntent().getExtras().getString("tab1_status");
        tab2_status=getIntent().getExtras().getString("tab2_status");
        live_tab_status=getIntent().getExtras().getString("live_tab_status");

        frag_name = getIntent().getExtras().getString("frag_name");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Title rule: "web_tab1" shows web_link1_name, "web_tab2" shows web_link2_name, and any
        // other value is shown as it is; for example, frag_name "News" gives the title "News".
        if (!frag_name.equals(null) && !frag_name.isEmpty() && frag_name.equals("web_tab1")) {
            mToolbar.setTitle(web_link1_name);
        }
        else if (!frag_name.equals(null) && !frag_name.isEmpty() && frag_name.equals("web_tab2")) {
            mToolbar.setTitle(web_link2_name);
        }
        else {
            mToolbar.setTitle(frag_name);
        }

        // Ads load only for the exact value "yes"; "Yes" or "no" leave layout_ad as the layout
        // defines it.
        if (!ad_status.equals(null) && !ad_status.isEmpty()
                && ad_status.equals("yes")) {


            setUpLayoutAdmob();

        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Only one tab is added, so the adapter below is built with a tab count of 1.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_home));
        getSupportActionBar().setElevation(0f);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = (ViewPager) findViewById(R.id.pager);


        final PagerAdapter adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Page swipes update the selected tab through this listener; the tab listener below has
        // empty callbacks, so tapping a tab does not move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Registers the same toolbar again and enables the home icon; the up arrow enabled earlier
        // is handled in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);

    }

    @Override
    public void onBackPressed() {

        // Starts MainActivity with a new Intent built from the static fields; frag_name is not
        // passed on, and finish() removes this screen so back does not return to it.
        Intent mIntent = new Intent(this,MainActivity.class);
        mIntent.putExtra("ad_status",ad_status);
        mIntent.putExtra("tab1_status",tab1_status);
        mIntent.putExtra("tab2_status",tab2_status);
        mIntent.putExtra("big_ad",big_ad);
        mIntent.putExtra("small_ad",small_ad);

        mIntent.putExtra("web_link1_name",web_link1_name);
        mIntent.putExtra("web_link1_url",web_link1_url);
        mIntent.putExtra("web_link2_name",web_link2_name);
        mIntent.putExtra("web_link2_url",web_link2_url);
        mIntent.putExtra("live_tab_status",live_tab_status);
        startActivity(mIntent);
        finish();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {

            // The toolbar's up arrow takes the same path as the back key.
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    private void setUpLayoutAdmob() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_ad);

        // When the device is offline, layout_ad is hidden and no AdView is created, so adView
        // stays null for onDestroy.
        if (!ApplicationUtils.isOnline(FragmentsActivity.this)) {
            layout.setVisibility(View.GONE);
            return;
        }




        adView = new AdView(FragmentsActivity.this);
        // The banner uses the small_ad extra as its ad unit id; big_ad is only carried along to
        // MainActivity.
        adView.setAdUnitId(small_ad);
        adView.setAdSize(AdSize.SMART_BANNER);

        layout.addView(adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        adView.loadAd(mAdRequest);
    }

    @Override
    protected void onDestroy() {
        // adView is null when ads were off or the device was offline, hence the check before
        // destroy().
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
