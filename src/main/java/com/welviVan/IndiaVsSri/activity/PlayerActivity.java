/*
 * Shows a Comments screen: a toolbar, a ListView with a ListAdapter_comments over this activity,
 * and a FeedRequest.load of chat_room.URL_COMMENTS. The parser passed to load hands each response
 * string to chat_room.comments, which fills live_data_list, and the adapter goes to load as well.
 * The adapter is set on the list before the load starts.
 */
package com.welviVan.IndiaVsSri.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.Fragments.chat_room;
import com.welviVan.IndiaVsSri.R;
import com.welviVan.IndiaVsSri.adapter.ListAdapter_comments;

import java.util.ArrayList;

import org.json.JSONException;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Filled by the parser below; kept as a field so the parser callback can reach it.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Comments");
        setSupportActionBar(mToolbar);
        ListAdapter_comments listAdapter = new ListAdapter_comments(PlayerActivity.this);
        ((ListView) findViewById(R.id.list_tracks)).setAdapter(listAdapter);

        FeedRequest.load(this, chat_room.URL_COMMENTS, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                chat_room.comments(response, live_data_list);
            }
        }, listAdapter);
    }
}
