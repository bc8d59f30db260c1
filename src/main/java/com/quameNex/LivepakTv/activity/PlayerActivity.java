/*
 * Shows the comments of a discussion feed in a list. onCreate sets up the toolbar and the adapter,
 * then FeedRequest fetches URL_COMMENTS. Its parser calls comments(), which rebuilds
 * live_data_list from the response, and FeedRequest then notifies listAdapter. comments() is
 * static and writes into whatever list it is given, so it keeps no state of its own.
 */
package com.quameNex.LivepakTv.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.App.FeedRequest;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.ListAdapter_comments;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends AppCompatActivity {

    public static final String URL_COMMENTS = "http://comments.example/soccer_api/show_discuss_comments_cricket.php";

    /**
     * Rebuilt as a whole by comments() on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public ListAdapter_comments listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Comments");
        setSupportActionBar(mToolbar);
        // Created before the request so FeedRequest can notify this same adapter after parsing.
        listAdapter = new ListAdapter_comments(PlayerActivity.this);
        ((ListView) findViewById(R.id.list_tracks)).setAdapter(listAdapter);

        FeedRequest.load(this, URL_COMMENTS, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                comments(response, live_data_list);
            }
        }, listAdapter);
    }

    // the comments feed, read here and by chat_room
    public static void comments(String response, List<Constants> live_data_list) throws JSONException {
        // The array is read before the list is cleared, so a response without "comments" throws
        // and leaves the old rows in place.
        JSONArray comments = new JSONObject(response).getJSONArray("comments");
        // Clearing makes repeated calls replace the rows rather than stack them: a feed of 3
        // comments read twice still gives 3 rows.
        live_data_list.clear();
        for (int i = 0; i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            Constants constants = new Constants();
            // Each getString throws on a missing key, so one comment lacking a field, such as
            // "likes", ends the loop with the earlier comments already added.
            constants.commnets_id = comment.getString("pid");
            constants.c_date = comment.getString("date");
            constants.c_username = comment.getString("username");
            constants.commnets = comment.getString("comments");
            constants.likes = comment.getString("likes");
            constants.dislikes = comment.getString("dislikes");
            live_data_list.add(constants);
        }
    }
}
