/*
 * Lists live streaming channels. onCreate stores the launch extras in public static fields, sets
 * up the toolbar and ListView, then issues one Volley GET for a fixed JSON feed. The response
 * handler requires top-level "data" and "streaming" objects and a "channels" array. It turns each
 * channel into a Constants item with name, url and type, appends it to live_data_list and notifies
 * the adapter. A progress dialog spans the request and is closed in both callbacks, with a toast
 * describing JSON or network failures. The back key and the up arrow both start MainActivity with
 * the stored extras and finish this screen.
 */
package com.quameNex.LivepakTv.activity;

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
import com.quameNex.LivepakTv.App.AppController;
import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.live_streaming_adapter_activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_Streaming_activity extends AppCompatActivity {

    public ArrayList<Constants> live_data_list = new ArrayList<>();
    public  live_streaming_adapter_activity listAdapter;
    private ListView mListView;
    private ProgressDialog pDialog;
    Constants constants;
    /**
     * Static copies of the launch extras, read back in onBackPressed to rebuild MainActivity's
     * Intent; each later instance overwrites them.
     */
    public static String web_link1_name;
    public static String web_link2_name;
    public static String web_link1_url;
    public static String web_link2_url;
    public static String small_ad;
    public static String big_ad;

    public static String ad_status;
    public static String tab1_status;
    public static String tab2_status;
    public static String live_tab_status;
    Toolbar mToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live__streaming_activity);


        // getExtras() is read without a check, so this screen expects to be started with extras;
        // Bundle.getString returns null for any absent key.
        web_link1_name=getIntent().getExtras().getString("web_link1_name");
        web_link2_name=getIntent().getExtras().getString("web_link2_name");
        web_link1_url=getIntent().getExtras().getString("web_link1_url");
        web_link2_url=getIntent().getExtras().getString("web_link2_url");
        small_ad=getIntent().getExtras().getString("small_ad");
        big_ad=getIntent().getExtras().getString("big_ad");

        ad_status=getIntent().getExtras().getString("ad_status");
        tab1_status=getIntent().getExtras().getString("tab1_status");
        tab2_status=getIntent().getExtras().getString("tab2_status");
        live_tab_status=getIntent().getExtras().getString("live_tab_status");


        mListView = (ListView) findViewById(R.id.list_tracks);
        listAdapter = new live_streaming_adapter_activity(Live_Streaming_activity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //------------------set action bar name----------------------------------
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("Live Streaming");

        // The adapter is attached before any data is fetched; the response handler later signals
        // the change.
        mListView.setAdapter(listAdapter);
        pDialog = new ProgressDialog(Live_Streaming_activity.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);

        // making fresh volley request and getting json
        makeJsonArrayRequest();
    }
    /**
     * Loads the streaming channel list and fills the adapter
     * */
    private void makeJsonArrayRequest() {
        String tag_string_req1 = "string_req";



        // Each call creates and shows its own dialog, which both callbacks below close.
        final ProgressDialog pDialog = new ProgressDialog(Live_Streaming_activity.this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // Volley delivers both callbacks on the main thread, so they update views and show toasts
        // directly.
        StringRequest strReq1 = new StringRequest(Request.Method.GET,
                "http://live-feed.example/bp2.json", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);

                    // The "data" and "streaming" results are discarded, yet getJSONObject throws
                    // if either key is absent or not an object, so the whole response is rejected
                    // with an error toast and no channels are read.
                    jsonobject.getJSONObject("data");

                    jsonobject.getJSONObject("streaming");
                    // loop through each json object
                    JSONArray channels = jsonobject.getJSONArray("channels");

                    // Each channel needs the exact, case-sensitive keys "Name", "url" and "Type";
                    // for example {"Name":"A","url":"u","Type":"t"} gives a Constants with name A,
                    // url u and type t.
                    for (int j =0;j<channels.length();j++){
                        JSONObject jsonObject2 = channels.getJSONObject(j);

                        constants = new Constants();
                        constants.name = jsonObject2.getString("Name");
                        constants.url = jsonObject2.getString("url");
                        constants.type = jsonObject2.getString("Type");


                        // Items are appended, never replaced, so a second successful response
                        // would list every channel twice.
                        live_data_list.add(constants);

                    }



                    // Reached only if every channel parsed; if the third channel lacks "url", the
                    // first two are already in live_data_list but the adapter is not notified.
                    listAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(Live_Streaming_activity.this,
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                // Runs after the try/catch, so the dialog closes both on success and on JSON
                // errors.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Picks the user message by error type; Volley's NoConnectionError is a
                // NetworkError, so it takes the first branch, and an unmatched type leaves message
                // null.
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

        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);

    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity with a new Intent carrying the stored extras, then finish() drops
        // this screen so back does not return to it.
        Intent mIntent = new Intent(this,MainActivity.class);
        mIntent.putExtra("ad_status",ad_status);
        mIntent.putExtra("tab1_status",tab1_status);
        mIntent.putExtra("tab2_status",tab2_status);
        mIntent.putExtra("big_ad",big_ad);
        mIntent.putExtra("small_ad",small_ad);

        mIntent.putExtra("web_link1_name",web_link1_name);
        mIntent.putExtra("web_link1_url",web_link1_url);
        mIntent.putExtra("web_link2_name",web_link2_name);
        mIntent.putExtra("web_link2_url",web_link2_url);
        mIntent.putExtra("live_tab_status",live_tab_status);
        startActivity(mIntent);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {

            // The up arrow follows the same route as the back key.
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
