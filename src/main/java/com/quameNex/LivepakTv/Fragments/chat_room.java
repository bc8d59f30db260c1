/*
 * Shows a list of comments: onCreateView binds chat_room_adapter to live_data_list, then has
 * FeedRequest fetch URL_COMMENTS and hand the body to PlayerActivity.comments, which adds entries
 * to that list. The adapter is passed to the load along with the parser, so it has to exist before
 * the request starts.
 */
package com.quameNex.LivepakTv.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.App.FeedRequest;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.activity.PlayerActivity;
import com.quameNex.LivepakTv.adapter.chat_room_adapter;

import java.util.ArrayList;

import org.json.JSONException;

// The comments with their likes and dislikes (no screen of the app hosts it).
public class chat_room extends Fragment {

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public chat_room_adapter listAdapter;

    public chat_room() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ListView mListView = (ListView) rootView.findViewById(R.id.list_tracks);
        listAdapter = new chat_room_adapter(chat_room.this);
        mListView.setAdapter(listAdapter);

        // Runs on every view creation, with getContext() taken while the fragment is attached.
        FeedRequest.load(getContext(), PlayerActivity.URL_COMMENTS, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // parse may throw JSONException; handling it is left to FeedRequest.
                PlayerActivity.comments(response, live_data_list);
            }
        }, listAdapter);
        return rootView;
    }
}
