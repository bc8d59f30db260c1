/*
 * Shows the names of photo gallery albums. onCreateView creates the adapter and starts FeedRequest
 * with a parser that rebuilds live_data_list from the response's "albums" array. It then returns
 * the one-list view built on that same adapter, which fills in once the request completes.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.ListAdapter_gallery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/gallery/index";

    /**
     * Album rows in feed order, rebuilt on each successful parse; only each album's name is kept.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public Gallery() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // One adapter serves both the request and the view, so the list on screen is the one that
        // gets notified.
        ListAdapter_gallery listAdapter = new ListAdapter_gallery(Gallery.this);
        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                JSONArray albums = new JSONObject(response).getJSONArray("albums");
                // Cleared only after "albums" has been read, so a body without it keeps the
                // previous rows.
                live_data_list.clear();
                for (int i = 0; i < albums.length(); i++) {
                    Constants constants = new Constants();
                    constants.name = albums.getJSONObject(i).getString("name");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        // Returns the empty list view right away; rows appear when FeedRequest notifies the
        // adapter.
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
