/*
 * Lists live-streaming channels fetched from a remote JSON file, one row per channel with its
 * name, url and type. onCreate copies the launch extras into static fields, sets up the toolbar
 * titled "Live Streaming" and the list adapter, then issues one GET request. Its reply fills
 * live_data_list and refreshes the list. Going back, by key or by the up arrow, starts
 * MainActivity with the same settings extras and finishes this screen.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dalviZo.LiveCricket2.App.AppController;
import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.adapter.live_streaming_adapter_activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_Streaming_activity extends AppCompatActivity {
    private ListView mListView;
    private ProgressDialog pDialog;
    public live_streaming_adapter_activity listAdapter;
    /**
     * Holds one Constants entry per channel; it is only appended to, and the request runs once per
     * onCreate.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<>();
    private ListView listView;
    Constants constants;
    /**
     * Static, so shared by every instance and overwritten on each onCreate; onBackPressed forwards
     * them unchanged.
     */
    public static String web_link1_name, web_link2_name, web_link1_url, web_link2_url, small_ad, big_ad, ad_status, tab1_status, tab2_status, live_tab_status;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);
        web_link1_name = getIntent().getExtras().getString("web_link1_name");
        web_link2_name = getIntent().getExtras().getString("web_link2_name");
        web_link1_url = getIntent().getExtras().getString("web_link1_url");
        web_link2_url = getIntent().getExtras().getString("web_link2_url");
        small_ad = getIntent().getExtras().getString("small_ad");
        big_ad = getIntent().getExtras().getString("big_ad");
        ad_status = getIntent().getExtras().getString("ad_status");
        tab1_status = getIntent().getExtras().getString("tab1_status");
        tab2_status = getIntent().getExtras().getString("tab2_status");
        live_tab_status = getIntent().getExtras().getString("live_tab_status");

        mListView = (ListView) findViewById(R.id.list_tracks);
        listAdapter = new live_streaming_adapter_activity(Live_Streaming_activity.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("Live Streaming");
        mListView.setAdapter(listAdapter);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        makeJsonArrayRequest();
    }


    private void makeJsonArrayRequest() {

        String tag_string_req1 = "string_req";
        // This local dialog is the one shown while the request is in flight, and both listeners
        // dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        StringRequest strReq1 = new StringRequest(
                Request.Method.GET,
                "http://livecricket.example/Cricket_ads_tabs.json",
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            // These two objects are read only to require that they exist: if
                            // either is missing, getJSONObject throws and the catch shows an error
                            // toast without adding any channels.
                            jsonobject.getJSONObject("data");
                            jsonobject.getJSONObject("streaming");
                            // The channel array sits at the top level of the reply, beside data
                            // and streaming, not inside them.
                            JSONArray channels = jsonobject.getJSONArray("channels");
                            for (int i = 0; i < channels.length(); i++) {

                                JSONObject jsonobject1 = channels.getJSONObject(i);
                                constants = new Constants();
                                // Keys are case-sensitive: Name and Type are capitalised, url is
                                // not. An entry missing any of them throws and stops the loop,
                                // keeping the channels added before it.
                                constants.name = jsonobject1.getString("Name");
                                constants.url = jsonobject1.getString("url");
                                constants.type = jsonobject1.getString("Type");
                                live_data_list.add(constants);
                            }

                            // Runs only when the whole array parsed; after a JSONException the
                            // list is not refreshed.
                            listAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Live_Streaming_activity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                        }

                        // Placed after the try/catch, so the dialog closes on both parsed and
                        // malformed replies.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Checked in order; the first matching Volley error type chooses the toast text,
                // and an unmatched type leaves message null.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(Live_Streaming_activity.this, message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        }) {

        };
        // Hands the request to the app-wide queue held by AppController under the tag string_req;
        // Volley delivers the reply to the listeners above later.
        AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);
    }

    @Override
    public void onBackPressed() {
        // A new MainActivity receives the ten settings extras this screen was launched with, then
        // finish() removes this screen so back does not return to it.
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.putExtra("ad_status", ad_status);
        mIntent.putExtra("tab1_status", tab1_status);
        mIntent.putExtra("tab2_status", tab2_status);
        mIntent.putExtra("big_ad", big_ad);
        mIntent.putExtra("small_ad", small_ad);
        mIntent.putExtra("web_link1_name", web_link1_name);
        mIntent.putExtra("web_link1_url", web_link1_url);
        mIntent.putExtra("web_link2_name", web_link2_name);
        mIntent.putExtra("web_link2_url", web_link2_url);
        mIntent.putExtra("live_tab_status", live_tab_status);
        startActivity(mIntent);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = false;
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it also relaunches MainActivity.
            case android.R.id.home:
                onBackPressed();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);

                break;
        }
        return retValue;
    }
}
