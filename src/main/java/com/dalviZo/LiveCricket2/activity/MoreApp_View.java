/*
 * Loads a remote JSON list of apps and shows it in a non-scrolling list. onCreate attaches the
 * adapter and calls more_app_json, which shows a progress bar and issues one Volley GET. On a
 * reply it appends one Constants per entry of data.main.app_data to livedata and then notifies the
 * adapter. Every outcome hides the progress bar, and an empty array shows the "no match" text
 * instead. more opens a given URL in whatever app handles ACTION_VIEW.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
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
import com.dalviZo.LiveCricket2.adapter.Listadapter_more_apps;
import com.dalviZo.LiveCricket2.model.NonScrollableList;
import com.dalviZo.LiveCricket2.model.ServerJsonsUrls;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreApp_View extends AppCompatActivity implements ServerJsonsUrls {
    Constants constants;
    Listadapter_more_apps more_apps_adapter;
    NonScrollableList listView;
    Toolbar mToolbar;
    public static String inputDateStr, outputDateStr;
    ProgressBar loader;
    /**
     * Appended to by more_app_json and never cleared, so a second call would add a second copy of
     * each app.
     */
    public ArrayList<Constants> livedata = new ArrayList<Constants>();
    String base_url;
    String date;
    TextView Nomatchfound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app__view);
        loader = (ProgressBar) findViewById(R.id.loader);
        listView = (NonScrollableList) findViewById(R.id.listview);
        Nomatchfound= (TextView) findViewById(R.id.NomatchFound);
        more_apps_adapter = new Listadapter_more_apps(MoreApp_View.this);
        listView.setAdapter(more_apps_adapter);
        more_app_json();
    }

    private void more_app_json() {
        base_url = "http://moreapps.example/More_APP.json";
        // The spinner is shown before the request is queued, and every path in both listeners sets
        // it back to GONE.
        loader.setVisibility(View.VISIBLE);
        StringRequest strReq1;
        strReq1 = new StringRequest(Request.Method.GET,
                "http://moreapps.example/More_APP.json", new Response.Listener<String>() {

            @Override

            public void onResponse(String result) {

                try {

                    JSONObject jsonRootObject = new JSONObject(result);
                    // The payload must nest as data, then main, then app_data. getJSONObject and
                    // getString throw JSONException if any level, or the "status" string, is
                    // missing. That case lands in the catch block, which hides the spinner but
                    // shows no empty-state text.
                    JSONObject main_data_response = jsonRootObject.getJSONObject("data");
                    String status = main_data_response.getString("status");
                    JSONObject main_data = main_data_response.getJSONObject("main");

                    JSONArray jsonArray = main_data.getJSONArray("app_data");
                    // A non-empty array shows the list and hides both the spinner and the empty
                    // text before any rows are parsed. An empty array leaves the list's visibility
                    // as the layout set it and shows Nomatchfound.
                    if (jsonArray.length() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        Nomatchfound.setVisibility(View.GONE);
                        // Each element needs "id", "title", "app_url" and "app_icon". If one is
                        // missing part-way, the earlier rows stay in livedata but
                        // notifyDataSetChanged below is skipped.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            constants = new Constants();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            constants.data_id = jsonObject.getString("id");
                            constants.app_title = jsonObject.getString("title");
                            constants.app_url = jsonObject.getString("app_url");
                            constants.app_icon = jsonObject.getString("app_icon");
                            livedata.add(constants);

                        }

                    } else {
                        loader.setVisibility(View.GONE);
                        Nomatchfound.setVisibility(View.VISIBLE);
                    }
                    // Reached for both the filled and the empty case, once per successful parse.
                    more_apps_adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    loader.setVisibility(View.GONE);
                    Toast.makeText(MoreApp_View.this,
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }


        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Branches are checked in order and the first matching type wins. Because
                // NoConnectionError is a NetworkError subclass in Volley, it gets the first
                // message.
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
                } else {
                    message = "Unknown error occured! Please check your connection!";
                }
                loader.setVisibility(View.GONE);
                Toast.makeText(MoreApp_View.this, message, Toast.LENGTH_LONG).show();
            }


        }) {

        };
        AppController.getInstance().addToRequestQueue(strReq1);
    }
    /**
     * Opens url with an implicit ACTION_VIEW intent, so the system picks the app that handles it.
     * Uri.parse does no validation, and startActivity throws ActivityNotFoundException if nothing
     * can handle the URI.
     */
    public void more(String url){

        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( url ) );
        startActivity( browse );
        Log.i("Code2care ","Cancel button Clicked!");
    }
}
