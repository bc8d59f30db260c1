/*
 * Lets the user type a name and a comment, posts them to a remote chat-comments endpoint with
 * Volley, then opens MainActivity. onCreate binds the views and makes the activity the button's
 * click listener. onClick checks the comment field and, when it has text, calls comments() to
 * queue a POST and at once starts MainActivity, passing MainActivity's static ad, tab and link
 * values as extras. One ProgressDialog is shown before the request is queued and dismissed by
 * whichever Volley callback fires. Back moves the task to the background instead of leaving when
 * the fragment back stack holds exactly seven entries.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.dalviZo.LiveCricket2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class discussionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created anew on each comments() call; both the success and error callbacks dismiss it.
     */
    private ProgressDialog pDialog;
    private String key;
    private TextView all_cmt;
    RelativeLayout uper_layout, Lower_layour;
    Button comnt_btn;
    EditText name_txt, comnet_txt;
    private static final String TAG = discussionActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discussactivity);
        all_cmt = (TextView) findViewById(R.id.all_cmt);

        comnet_txt = (EditText) findViewById(R.id.comt_edt);
        name_txt = (EditText) findViewById(R.id.name_edt);

        comnet_txt = (EditText) findViewById(R.id.comt_edt);
        comnt_btn = (Button) findViewById(R.id.cmt_btn);
        comnt_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.cmt_btn:
                // Only the comment is checked, so a blank name is still sent; for example, name ""
                // and comment "hi" posts username "".
                if (comnet_txt.getText().toString().isEmpty() || comnet_txt.getText().toString().equals(null)) {
                    Toast.makeText(this, "Fields should not be Empty!", Toast.LENGTH_SHORT).show();
                } else {
                    // comments() only queues the request and returns, so MainActivity is started
                    // before the server replies, and the result toast appears later.
                    comments();
                    Intent opn = new Intent(this, MainActivity.class);
                    // The extras are read from MainActivity's static fields, so the new
                    // MainActivity is handed the same ad, tab and link settings that are currently
                    // held there.
                    opn.putExtra("ad_status", MainActivity.ad_status);
                    opn.putExtra("tab1_status", MainActivity.tab1_status);
                    opn.putExtra("tab2_status", MainActivity.tab2_status);
                    opn.putExtra("big_ad", MainActivity.big_ad);
                    opn.putExtra("small_ad", MainActivity.small_ad);
                    opn.putExtra("web_link1_name", MainActivity.web_link1_name);
                    opn.putExtra("web_link1_url", MainActivity.web_link1_url);
                    opn.putExtra("web_link2_name", MainActivity.web_link2_name);
                    opn.putExtra("web_link2_url", MainActivity.web_link2_url);
                    opn.putExtra("live_tab_status", MainActivity.live_tab_status);
                    setResult(RESULT_OK, opn);
                    startActivity(opn);
                }
                break;
        }
    }

    private void comments() {

        // Passed to addToRequestQueue together with the request as its tag.
        String tag_string_req = "req_register";
        String URL_CHAT_COMMENTS = "http://backend.example/soccer_api/chat_comments_cricket.php";

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Wating.....");
        pDialog.show();


        StringRequest strReq = new StringRequest(Request.Method.POST, URL_CHAT_COMMENTS,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        pDialog.dismiss();
                        Log.d(TAG, "Register Response: " + response);
                        // A reply counts as a success only when it holds a "soccer_comments"
                        // object with all four string keys, because getString throws JSONException
                        // for a missing key and sends control to the error toast; the values read
                        // are not kept.
                        try {
                            JSONObject jObj = new JSONObject(response);
                            JSONObject soccer_comments = jObj.getJSONObject("soccer_comments");
                            soccer_comments.getString("comments");
                            soccer_comments.getString("status");
                            soccer_comments.getString("date");
                            soccer_comments.getString("username");

                            Toast.makeText(discussionActivity.this, "Successfully submmit", Toast.LENGTH_SHORT).show();

                        } catch (JSONException e) {
                            // JSON error
                            e.printStackTrace();
                            Toast.makeText(discussionActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Stays null for any VolleyError subtype not listed. NoConnectionError extends
                // Volley's NetworkError, so it matches the first branch.
                String message = null;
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
                Toast.makeText(discussionActivity.this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();

            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the request body, so the fields are read as
                // they are at send time, not when the request was created.
                Map<String, String> params = new HashMap<>();
                params.put("status", "yes");
                params.put("comments", comnet_txt.getText().toString());
                params.put("username", name_txt.getText().toString());

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    @Override
    public void onBackPressed() {
        // With exactly seven back-stack entries the task goes to the background and this activity
        // stays alive; any other count gets the default Back behaviour.
        if (getFragmentManager().getBackStackEntryCount() == 7) {
            moveTaskToBack(false);
        } else {
            super.onBackPressed();
        }
    }

}
