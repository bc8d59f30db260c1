/*
 * Shows recently finished matches. The list layout is inflated, a ListAdapter_recent is set over
 * this fragment, and the recent-matches feed is loaded and parsed into live_data_list. Each match
 * keeps its series, description, number, status and both teams' short names.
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
import com.quameNex.LivepakTv.adapter.ListAdapter_recent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class recent extends Fragment {

    private String urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/recentmatches.json";

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public ListAdapter_recent listAdapter;

    public recent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ListView mListView = (ListView) rootView.findViewById(R.id.list_tracks);
        // Set up before load, so notifyDataSetChanged has an adapter to reach.
        listAdapter = new ListAdapter_recent(recent.this);
        mListView.setAdapter(listAdapter);

        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Unlike the other feeds, this response is read as a bare JSON array. An object at
                // the top level throws JSONException before the list is cleared.
                JSONArray jsonArray = new JSONArray(response);
                live_data_list.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    constants.srs = obj.getString("srs");
                    // Description, number and status come from the nested "header". Each team's
                    // short name comes from "sName" inside "team1" or "team2", so
                    // {"team1":{"sName":"A"}} gives team1_sName A.
                    JSONObject header = obj.getJSONObject("header");
                    constants.mchDesc = header.getString("mchDesc");
                    constants.mnum = header.getString("mnum");
                    constants.status = header.getString("status");
                    constants.team1_sName = obj.getJSONObject("team1").getString("sName");
                    constants.team2_sName = obj.getJSONObject("team2").getString("sName");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return rootView;
    }
}
