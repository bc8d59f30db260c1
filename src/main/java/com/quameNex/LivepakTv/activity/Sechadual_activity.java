/*
 * Shows the fixtures list: it reuses the live streaming layout, titles the toolbar "Fixtures",
 * binds ListAdapter_sechadual to live_data_list, and has FeedRequest fetch
 * iplschedule.URL_SCHEDULE and parse it with iplschedule.fixtures into that list.
 */
package com.quameNex.LivepakTv.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.App.FeedRequest;
import com.quameNex.LivepakTv.Fragments.iplschedule;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.ListAdapter_sechadual;

import java.util.ArrayList;

import org.json.JSONException;

public class Sechadual_activity extends AppCompatActivity {

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public ListAdapter_sechadual listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Fixtures");
        setSupportActionBar(mToolbar);
        // Created before the load, because the request is given this adapter along with the
        // parser.
        listAdapter = new ListAdapter_sechadual(Sechadual_activity.this);
        ((ListView) findViewById(R.id.list_tracks)).setAdapter(listAdapter);

        FeedRequest.load(this, iplschedule.URL_SCHEDULE, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Uses the schedule fragment's static parser, so both screens read the feed the
                // same way.
                iplschedule.fixtures(response, live_data_list);
            }
        }, listAdapter);
    }
}
