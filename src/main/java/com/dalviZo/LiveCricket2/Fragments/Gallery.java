/*
 * Photo gallery list. onCreateView binds a ListAdapter_gallery to the list, then FeedRequest loads
 * the gallery feed. The parser rebuilds live_data_list from the albums array, keeping each album's
 * name and url. The adapter is created before the request so it exists when FeedRequest notifies
 * it.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.App.FeedRequest;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.adapter.ListAdapter_gallery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/gallery/index";

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public ListAdapter_gallery listAdapter;

    public Gallery() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ListView mListView = (ListView) rootView.findViewById(R.id.list_tracks);
        listAdapter = new ListAdapter_gallery(Gallery.this);
        mListView.setAdapter(listAdapter);

        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // The body must be an object holding an albums array. If it is not, this throws
                // before the clear, so the old rows stay.
                JSONArray albums = new JSONObject(response).getJSONArray("albums");
                // Cleared before filling, so a repeated load replaces rows instead of appending. A
                // missing name or url key throws and stops the loop partway.
                live_data_list.clear();
                for (int i = 0; i < albums.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject jobj = albums.getJSONObject(i);
                    constants.name = jobj.getString("name");
                    constants.url = jobj.getString("url");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return rootView;
    }
}
