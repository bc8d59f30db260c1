/*
 * Shows the match schedule as a list. onCreateView creates the adapter, starts FeedRequest with a
 * parser that rebuilds live_data_list from the "schedule" array, and returns the one-list view
 * over that adapter. Each row carries a fixture's month, series, description, date, optional time,
 * venue and both teams' ids and short names.
 */
package com.welviVan.IndiaVsSri.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welviVan.IndiaVsSri.App.Constants;
import com.welviVan.IndiaVsSri.App.FeedRequest;
import com.welviVan.IndiaVsSri.adapter.ListAdapter_ipl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class iplschedule extends Fragment {

    private String urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/schedule.json";

    /**
     * Fixture rows in feed order, replaced as a whole on each successful parse.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public iplschedule() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Shared by the request and the view, so the notified adapter is the one on screen.
        ListAdapter_ipl listAdapter = new ListAdapter_ipl(iplschedule.this);
        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                // Read before clearing, so a response without "schedule" leaves the previous rows
                // in place.
                JSONArray jsonArray = new JSONObject(response).getJSONArray("schedule");
                live_data_list.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    constants.mnth_yr = obj.getString("mnth_yr");
                    constants.series_name = obj.getString("series_name");
                    constants.match_desc = obj.getString("match_desc");
                    constants.start_date = obj.getString("start_date");
                    // start_time is the only optional key and stays null when absent; every other
                    // getString here throws if its key is missing, ending the loop.
                    if (obj.has("start_time")) {
                        constants.start_time = obj.getString("start_time");
                    }
                    constants.location = obj.getString("location");
                    constants.team1_id = obj.getString("team1_id");
                    // Short names go into shortName_team1 and shortName_team2, apart from the
                    // team1_sName and team2_sName fields that recent fills.
                    constants.shortName_team1 = obj.getString("team1_sName");
                    constants.team2_id = obj.getString("team2_id");
                    constants.shortName_team2 = obj.getString("team2_sName");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return FeedRequest.list(inflater, container, listAdapter);
    }
}
