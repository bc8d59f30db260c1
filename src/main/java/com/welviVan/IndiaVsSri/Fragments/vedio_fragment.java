/*
 * Shows a list of videos. onCreateView creates the adapter, starts FeedRequest with a parser that
 * rebuilds live_data_list from the "videos" array, and returns the one-list view built on that
 * adapter. Each row keeps a video's id, title and image, as the feed gives them.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.vedio_listadtaper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class vedio_fragment extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/videos/index";

    /**
     * Video rows in feed order, replaced as a whole on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public vedio_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // One adapter serves both the request and the list view, so the rows shown are the ones
        // notified.
        vedio_listadtaper listAdapter = new vedio_listadtaper(vedio_fragment.this);
        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Read before clearing, so a response without "videos" leaves the earlier rows
                // untouched.
                JSONArray videos = new JSONObject(response).getJSONArray("videos");
                live_data_list.clear();
                for (int i = 0; i < videos.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject jobj = videos.getJSONObject(i);
                    // The id is the feed's "id" key and the image is its "img" key; a missing one
                    // throws and ends the loop.
                    constants.video_id = jobj.getString("id");
                    constants.video_title = jobj.getString("title");
                    constants.video_img = jobj.getString("img");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
