/*
 * Shows a list of streaming channels read from a JSON feed. onCreateView creates the adapter,
 * starts FeedRequest with a parser that rebuilds live_data_list from the "channels" array, and
 * returns the one-list view on that adapter. Each row keeps a channel's name, url and type.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.live_streaming_adapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class live_streaming extends Fragment {

    private String urlJsonArry = "http://ads.example/Cricket_ads_tabs.json";

    /**
     * Channel rows in feed order, replaced as a whole on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public live_streaming() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        live_streaming_adapter listAdapter = new live_streaming_adapter(live_streaming.this);
        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Read before clearing, so a response without "channels" keeps the earlier rows.
                JSONArray channels = new JSONObject(response).getJSONArray("channels");
                live_data_list.clear();
                for (int i = 0; i < channels.length(); i++) {
                    JSONObject jsonobject1 = channels.getJSONObject(i);
                    Constants constants = new Constants();
                    // The feed's keys "Name" and "Type" are capitalised while "url" is not;
                    // getString matches keys exactly, so a key in any other case throws.
                    constants.name = jsonobject1.getString("Name");
                    constants.url = jsonobject1.getString("url");
                    constants.type = jsonobject1.getString("Type");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        // The view comes back at once, and channels appear when the adapter is notified.
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
