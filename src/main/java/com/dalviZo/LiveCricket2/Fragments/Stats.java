/*
 * Stats screen that places three child fragments, for the Test, ODI and T20 tables, in its layout
 * containers. One FeedRequest fetches the stats feed. The parser passes the test, odi and t20
 * arrays to players, which rebuilds each child's public list. All three child adapters are then
 * notified together.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.App.FeedRequest;
import com.dalviZo.LiveCricket2.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/stats/index";

    /**
     * Children are created with Stats, not in onCreateView, so their lists and adapters already
     * exist when the request below is set up.
     */
    public Test_fragment test_fragment = new Test_fragment();
    public Odi_fragment odi_fragment = new Odi_fragment();
    public T20_fragment t20_fragment = new T20_fragment();

    public Stats() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.stats, container, false);
        // replace rather than add, so re-creating this view swaps in the children instead of
        // stacking another copy of each table.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.test_list, test_fragment)
                .replace(R.id.odi_list, odi_fragment)
                .replace(R.id.t20_list, t20_fragment)
                .commit();

        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                // The arrays are read in order test, odi, t20. If a later key is missing, the
                // earlier lists are already refilled but no adapter is notified.
                players(jsonObject.getJSONArray("test"), test_fragment.Test_list);
                players(jsonObject.getJSONArray("odi"), odi_fragment.Odi_list);
                players(jsonObject.getJSONArray("t20"), t20_fragment.T20_list);
            }
        }, test_fragment.listAdapter, odi_fragment.listAdapter, t20_fragment.listAdapter);
        return rootView;
    }

    /**
     * Clears list, then appends one row per player holding name, matches, innings, runs, avg and
     * sr as strings. Any missing key throws and stops the loop at that player.
     */
    private static void players(JSONArray players, List<Constants> list) throws JSONException {
        list.clear();
        for (int i = 0; i < players.length(); i++) {
            JSONObject player = players.getJSONObject(i);
            Constants constants = new Constants();
            constants.T_name = player.getString("name");
            constants.T_matches = player.getString("matches");
            constants.T_innings = player.getString("innings");
            constants.T_runs = player.getString("runs");
            constants.T_avg = player.getString("avg");
            constants.T_sr = player.getString("sr");
            list.add(constants);
        }
    }
}
