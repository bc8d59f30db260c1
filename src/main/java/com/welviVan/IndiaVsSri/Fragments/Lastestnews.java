/*
 * Shows the latest news stories as a list. onCreateView creates the adapter, starts FeedRequest
 * with a parser that rebuilds live_data_list from the "stories" array, and returns the one-list
 * view on that adapter. Each row keeps a story's headline together with the location and date
 * taken from its nested header object.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.ListAdapter_news;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Lastestnews extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/news/index";

    /**
     * Story rows in feed order, replaced as a whole on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public Lastestnews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same adapter goes to both the request and the view, so notifying it after parsing
        // refreshes the visible list.
        ListAdapter_news listAdapter = new ListAdapter_news(Lastestnews.this);
        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Read before clearing, so a response without "stories" leaves the previous rows
                // untouched.
                JSONArray stories = new JSONObject(response).getJSONArray("stories");
                live_data_list.clear();
                for (int i = 0; i < stories.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject jobj = stories.getJSONObject(i);
                    constants.hline = jobj.getString("hline");
                    // A story without a "header" object, or with a header lacking "location" or
                    // "date", throws here. The loop then ends with the earlier stories added but
                    // the adapter not notified.
                    JSONObject header = jobj.getJSONObject("header");
                    constants.location = header.getString("location");
                    constants.news_date = header.getString("date");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
