/*
 * Shows the video list. The list layout is inflated, a vedio_listadtaper is set over this
 * fragment, and the video feed is loaded and parsed into live_data_list. Each video keeps its id,
 * title and image value.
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
import com.quameNex.LivepakTv.adapter.vedio_listadtaper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class vedio_fragment extends Fragment {

    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/videos/index";

    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    public vedio_listadtaper listAdapter;

    public vedio_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ListView mListView = (ListView) rootView.findViewById(R.id.list_tracks);
        // Must be assigned before load, which takes the adapter reference at call time and
        // notifies it after parsing.
        listAdapter = new vedio_listadtaper(vedio_fragment.this);
        mListView.setAdapter(listAdapter);

        FeedRequest.load(getContext(), urlJsonArry, new FeedRequest.Parser() {
            @Override
            public void parse(String response) throws JSONException {
                JSONArray videos = new JSONObject(response).getJSONArray("videos");
                // Cleared only after the "videos" array is found, so a reply without it keeps the
                // old rows. After that, a video missing "id", "title" or "img" stops the loop with
                // the list partly rebuilt.
                live_data_list.clear();
                for (int i = 0; i < videos.length(); i++) {
                    Constants constants = new Constants();
                    JSONObject jobj = videos.getJSONObject(i);
                    constants.video_id = jobj.getString("id");
                    constants.video_title = jobj.getString("title");
                    constants.video_img = jobj.getString("img");
                    live_data_list.add(constants);
                }
            }
        }, listAdapter);
        return rootView;
    }
}
