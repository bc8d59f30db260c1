/*
 * Shows the comments of a discussion feed in a chat-style list. onCreateView hides the send
 * button, sets up the adapter and list, then has FeedRequest fetch URL_COMMENTS. The parser
 * rebuilds live_data_list through comments() and hides the "no match" placeholder once there is at
 * least one comment, before FeedRequest notifies the adapter.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.R;
import com.welviVan.IndiaVsSri.adapter.chat_room_adapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class chat_room extends Fragment {

    public static final String URL_COMMENTS = "http://comments.example/soccer_api/show_discuss_comments_cricket.php";

    /**
     * Comment rows, rebuilt as a whole on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public chat_room() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_room, container, false);
        // Final so the parser callback can reach it. The placeholder keeps the visibility the
        // layout gives it until a parse yields a comment, and nothing here shows it again
        // afterwards.
        final View nodatafound = rootView.findViewById(R.id.NomatchFound);
        // the send button opens a discussion screen this app does not have
        rootView.findViewById(R.id.send_btn).setVisibility(View.GONE);
        ListView mListView = (ListView) rootView.findViewById(R.id.data);
        chat_room_adapter listAdapter = new chat_room_adapter(chat_room.this);
        mListView.setAdapter(listAdapter);
        // A null divider draws no line between the chat rows.
        mListView.setDivider(null);

        FeedRequest.load(getContext(), URL_COMMENTS, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                comments(response, live_data_list);
                // An empty "comments" array leaves the placeholder as the layout set it, over an
                // empty list.
                if (live_data_list.size() > 0) {
                    nodatafound.setVisibility(View.GONE);
                }
            }
        }, listAdapter);
        return rootView;
    }

    // the comments feed, read here and by PlayerActivity
    public static void comments(String response, List<Constants> live_data_list) throws JSONException {
        // Reads the array before clearing, so a response without "comments" throws and the old
        // rows survive.
        JSONArray comments = new JSONObject(response).getJSONArray("comments");
        live_data_list.clear();
        for (int i = 0; i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            Constants constants = new Constants();
            // Each getString throws on a missing key; one incomplete comment ends the loop with
            // the earlier comments already in the list.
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
