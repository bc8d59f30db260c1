/*
 * Lists other apps from a remote feed and opens a chosen one's link. onCreate sets up the toolbar
 * and the list, then hands FeedRequest the feed URL, a parser and the adapter. The parser adds one
 * Constants per entry of data.main.app_data to livedata, and FeedRequest notifies the adapter only
 * after parsing succeeds. more() is the exit from this screen, handing an app's URL to the system.
 */
package com.quameNex.LivepakTv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.App.FeedRequest;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.Listadapter_more_apps;
import com.quameNex.LivepakTv.model.ServerJsonsUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApp_View extends AppCompatActivity implements ServerJsonsUrls {

    /**
     * Rows of the list, in feed order, each carrying a title, an app_url and an app_icon; only the
     * parser adds to it.
     */
    public ArrayList<Constants> livedata = new ArrayList<Constants>();
    Listadapter_more_apps more_apps_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("More Apps");
        setSupportActionBar(mToolbar);
        // Built before the request so the same adapter can be passed to FeedRequest and notified
        // once the rows exist.
        more_apps_adapter = new Listadapter_more_apps(MoreApp_View.this);
        ((ListView) findViewById(R.id.list_tracks)).setAdapter(more_apps_adapter);

        FeedRequest.load(this, URL_MORE_APP_VIEW, new FeedRequest.Parser() {
            @Override
            public void parse(String result) throws JSONException {
                // If any level (data, main or app_data) is missing, this throws JSONException,
                // which FeedRequest shows in a toast, and no row is added.
                JSONArray jsonArray = new JSONObject(result).getJSONObject("data").getJSONObject("main").getJSONArray("app_data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Constants constants = new Constants();
                    constants.app_title = jsonObject.getString("title");
                    // Each getString throws on a missing key, so one bad entry ends the loop with
                    // the entries before it already added and the adapter not yet notified.
                    constants.app_url = jsonObject.getString("app_url");
                    constants.app_icon = jsonObject.getString("app_icon");
                    livedata.add(constants);
                }
            }
        }, more_apps_adapter);
    }

    /**
     * Starts whatever activity handles ACTION_VIEW for the URL; startActivity throws
     * ActivityNotFoundException if none does.
     */
    public void more(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
