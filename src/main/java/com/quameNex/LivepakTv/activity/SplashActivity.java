/*
 * Launch screen that fetches the app's config JSON from URL_ADS_TABS_JSON through the shared
 * Volley queue and routes on it. When data.app_status is "off" it opens App_On_Off_dialog with the
 * message and link fields; otherwise it opens MainActivity with the ten KEYS copied as string
 * extras. It finishes itself only after a response has been parsed, so after a failed request or
 * bad JSON it stays open and shows a toast.
 */
package com.quameNex.LivepakTv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.quameNex.LivepakTv.model.ServerJsonsUrls;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements ServerJsonsUrls {

    /**
     * Every key must be present in data, because getString throws on a missing key and that sends
     * the launch into the catch.
     */
    private static final String[] KEYS = {"ad_status", "small_ad", "big_ad", "tab1_status", "tab2_status",
            "web_link1_name", "web_link1_url", "web_link2_name", "web_link2_url", "live_tab_status"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads_tabs_json();
    }

    private void ads_tabs_json() {
        StringRequest strReq1 = new StringRequest(Request.Method.GET,
                URL_ADS_TABS_JSON, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // Example: {"data":{"app_status":"off",...}} takes the dialog branch, while
                    // any other value, such as "on", opens the main screen.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    Intent mIntent;
                    if (data.getString("app_status").equals("off")) {
                        mIntent = new Intent(SplashActivity.this, App_On_Off_dialog.class);
                        mIntent.putExtra("message", data.getString("message"));
                        mIntent.putExtra("url_text", data.getString("url_text"));
                        mIntent.putExtra("url_path", data.getString("url_path"));
                    } else {
                        mIntent = new Intent(SplashActivity.this, MainActivity.class);
                        for (String key : KEYS) {
                            mIntent.putExtra(key, data.getString(key));
                        }
                    }
                    // Started and then finished, so pressing back on the next screen does not
                    // return here.
                    startActivity(mIntent);
                    finish();
                } catch (JSONException e) {
                    // A missing field or bad JSON ends up here: the toast shows the parser's
                    // message and the splash stays open with no retry.
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Maps Volley's error type to a user message, and several connection-related types
                // share one wording.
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
                Toast.makeText(SplashActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
        // Queued on the app-wide queue under the "string_req" tag; Volley delivers both callbacks
        // on the main thread, which is why they can start activities and show toasts directly.
        AppController.getInstance().addToRequestQueue(strReq1, "string_req");
    }
}
