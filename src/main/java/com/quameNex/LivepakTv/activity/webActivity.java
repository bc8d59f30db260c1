/*
 * Shows a web page in a WebView with JavaScript enabled, titled from the launching intent, and
 * picks the back behaviour from the "back_key" extra. When that key is "activity", onCreate copies
 * a set of configuration extras into static fields. onBackPressed later passes them on to
 * Live_Streaming_activity before finishing, so the settings survive the round trip. "fragment"
 * consults the fragment back stack, and a missing or empty key uses default back handling. The
 * toolbar's up arrow goes through the same back logic.
 */
package com.quameNex.LivepakTv.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import com.quameNex.LivepakTv.R;

public class webActivity extends AppCompatActivity {

    WebView browser;
    Toolbar mToolbar;
    String web_str;
    String key;
    String back_key;
    String title;
   /**
    * Static, so the values are shared by every instance for the life of the process; they are only
    * assigned when back_key is "activity".
    */
   public static  String ad_status,tab1_status,tab2_status,big_ad,small_ad,web_link1_name,web_link2_name,web_link1_url,web_link2_url,live_tab_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // The activity must be started with an extras bundle; any individual key that is absent
        // reads as null here.
        web_str = getIntent().getExtras().getString("web_url");
        key = getIntent().getExtras().getString("key");
        back_key = getIntent().getExtras().getString("back_key");
        title = getIntent().getExtras().getString("title");

        // Only the "activity" path needs these values, because onBackPressed forwards them to
        // Live_Streaming_activity.
        if (back_key != null && !back_key.isEmpty() && back_key.equals("activity")) {

            web_link1_name = getIntent().getExtras().getString("web_link1_name");
            web_link2_name = getIntent().getExtras().getString("web_link2_name");
            web_link1_url = getIntent().getExtras().getString("web_link1_url");
            web_link2_url = getIntent().getExtras().getString("web_link2_url");
            small_ad = getIntent().getExtras().getString("small_ad");
            big_ad = getIntent().getExtras().getString("big_ad");
            ad_status = getIntent().getExtras().getString("ad_status");
            tab1_status = getIntent().getExtras().getString("tab1_status");
            tab2_status = getIntent().getExtras().getString("tab2_status");
            live_tab_status = getIntent().getExtras().getString("live_tab_status");

        }


        browser = (WebView) findViewById(R.id.webView);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The up arrow raises android.R.id.home, which onOptionsItemSelected routes to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // For toolbar
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle(title);




        // JavaScript is switched on before loadUrl so scripts run on the first load.
        browser.getSettings().setJavaScriptEnabled(true);

        browser.loadUrl(web_str);
    }

    @Override
    public void onBackPressed() {
        // A null or empty key gets default handling; both checks below require a non-empty key, so
        // nothing else runs on this path.
        if (back_key == null || back_key.isEmpty()) {
            super.onBackPressed();
        }

        // With "fragment", a back stack count of 8, 9 or 10 sends the whole task to the background
        // instead of going back; any other count, including 0, uses default handling.
        if (back_key != null  && !back_key.isEmpty() && back_key.equals("fragment")){

            if (getFragmentManager().getBackStackEntryCount() == 10) {
                moveTaskToBack(false);
            } else if (getFragmentManager().getBackStackEntryCount() == 9) {
                moveTaskToBack(false);
            } else if (getFragmentManager().getBackStackEntryCount() == 8) {
                moveTaskToBack(false);
            } else {
                super.onBackPressed();
            }
        }


        // Rebuilds an intent with the same ten extras captured in onCreate, so the streaming
        // screen is started with its settings, then finishes this screen.
        if (back_key != null  && !back_key.isEmpty() && back_key.equals("activity")){

            Intent mIntent=new Intent(webActivity.this,Live_Streaming_activity.class);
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home reuses onBackPressed so the up arrow and the back key behave alike; any other item
        // returns the superclass result.
        boolean success=false;
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                success=true;
                break;
            default:
                success=super.onOptionsItemSelected(item);
        }
        return success;
    }

}
