/*
 * Shows the latest news. The list layout is inflated, a ListAdapter_main_news is built over the
 * activity and live_data_list, and the news feed is loaded into that same list. Each story keeps
 * its headline plus the location and date from its nested header.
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
import com.quameNex.LivepakTv.adapter.ListAdapter_main_news;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Lastestnews extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/news/index";

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public ListAdapter_main_news listAdapter;

    public Lastestnews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ListView mListView = (ListView) rootView.findViewById(R.id.list_tracks);
        // The parser clears and refills this list object in place and never replaces it, so it
        // stays the same reference the adapter was built with.
        listAdapter = new ListAdapter_main_news(getActivity(), live_data_list);
        mListView.setAdapter(listAdapter);

        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                JSONArray stories = new JSONObject(response).getJSONArray("stories");
                live_data_list.clear();
                for (int i = 0; i < stories.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject jobj = stories.getJSONObject(i);
                    constants.hline = jobj.getString("hline");
                    // location and date sit in a nested "header" object, so
                    // {"hline":"H","header":{"location":"L","date":"D"}} gives hline H, location L
                    // and news_date D. A story without a header throws.
                    JSONObject header = jobj.getJSONObject("header");
                    constants.location = header.getString("location");
                    constants.news_date = header.getString("date");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return rootView;
    }
}
