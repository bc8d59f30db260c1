/*
 * Shows one match's header and its ball-by-ball commentary. onCreate reads the match fields from
 * the launching intent, fills the header views (hiding any whose value is missing), loads both
 * flags through Picasso, attaches the list adapter and then calls score_board. score_board fetches
 * the commentary JSON with Volley, appends one Constants row per commentary line to live_data_list
 * and then notifies the adapter. Tapping the header forwards the same intent values to
 * full_scoreboard and closes this screen.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.dalviZo.LiveCricket2.App.Constants;
import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.adapter.ListAdapter_match_commentery_view;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Match_commentery_view extends AppCompatActivity {
    /**
     * Built in onCreate with this activity as its context; it is refreshed only through
     * notifyDataSetChanged once a commentary response has been parsed.
     */
    public ListAdapter_match_commentery_view listAdapter;
    TextView sname, vcity, vcountry, srs, overs, status, mnum, team1, team2, type, time, oversright, runs, scnd_sname, srs_dot, time_num;
    TextView batteamscore, bowlteamscore;
    ImageView flag1, flag2;
    /**
     * Intent values are kept in fields rather than locals because the header click listener runs
     * later and forwards them to full_scoreboard.
     */
    String sname_str, vcity_str, vcountry_str, srs_str, overs_str, status_str, mnum_str, team1_str, team2_str, type_str, time_str, oversright_str, runs_str, scnd_sname_str, srs_dot_str, time_num_str;
    /**
     * datapath_str forms the commentary request path, and match_desc_str becomes the toolbar title
     * and is forwarded again as "matchDesc".
     */
    String datapath_str, match_desc_str;
    String batteamscore_str, bowlteamscore_str;
    private Toolbar mToolbar;
    private ListView listView;
    /**
     * Rows are only ever appended here, so each score_board call adds its lines after any that are
     * already present.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    private String flag1_str;
    private String flag2_str;
    Constants constants;
    String datapath;
    private RelativeLayout main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_match_commentery_view);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        batteamscore = (TextView) findViewById(R.id.bateamscore);
        srs = (TextView) findViewById(R.id.srs);
        sname = (TextView) findViewById(R.id.sname);
        overs = (TextView) findViewById(R.id.overs);
        status = (TextView) findViewById(R.id.status);
        srs_dot = (TextView) findViewById(R.id.srs_dot);
        mnum = (TextView) findViewById(R.id.mnum);
        team1 = (TextView) findViewById(R.id.team1);
        team2 = (TextView) findViewById(R.id.team2);
        flag1 = (ImageView) findViewById(R.id.flag1);
        flag2 = (ImageView) findViewById(R.id.flag2);
        type = (TextView) findViewById(R.id.type);
        time = (TextView) findViewById(R.id.time);
        vcity = (TextView) findViewById(R.id.grnd);
        vcountry = (TextView) findViewById(R.id.country);
        scnd_sname = (TextView) findViewById(R.id.scnd_sname);
        bowlteamscore = (TextView) findViewById(R.id.bowlteamscore);
        batteamscore = (TextView) findViewById(R.id.bateamscore);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getStringExtra returns null for an absent key, and the checks below treat that the same
        // as an empty string. The series name travels under "srs_str", not "srs", and the click
        // listener writes it back under that same key.
        batteamscore_str = getIntent().getStringExtra("batteamscore");
        srs_str = getIntent().getStringExtra("srs_str");
        overs_str = getIntent().getStringExtra("overs");
        status_str = getIntent().getStringExtra("status");
        mnum_str = getIntent().getStringExtra("mnum");
        team1_str = getIntent().getStringExtra("team1");
        team2_str = getIntent().getStringExtra("team2");
        flag1_str = getIntent().getStringExtra("flag_url1");
        flag2_str = getIntent().getStringExtra("flag_url2");
        time_str = getIntent().getStringExtra("time");
        vcity_str = getIntent().getStringExtra("vcity");
        vcountry_str = getIntent().getStringExtra("vcountry");
        bowlteamscore_str = getIntent().getStringExtra("bowlteamscore");
        datapath_str = getIntent().getStringExtra("datapath");
        match_desc_str = getIntent().getStringExtra("matchDesc");
        // Every header field follows the same rule: a non-null, non-empty value is shown,
        // otherwise the view is set to GONE so it takes no space in the layout.
        if (batteamscore_str != null && !(batteamscore_str.isEmpty())) {
            batteamscore.setText(batteamscore_str);
        } else {
            batteamscore.setVisibility(View.GONE);
        }
        if (srs_str != null && !(srs_str.isEmpty())) {
            srs.setText(srs_str);
        } else {
            srs.setVisibility(View.GONE);
        }
        if (overs_str != null && !(overs_str.isEmpty())) {
            overs.setText(overs_str);
        } else {
            overs.setVisibility(View.GONE);
        }
        if (status_str != null && !(status_str.isEmpty())) {
            status.setText(status_str);
        } else {
            status.setVisibility(View.GONE);
        }
        if (mnum_str != null && !(mnum_str.isEmpty())) {
            mnum.setText(mnum_str);
        } else {
            mnum.setVisibility(View.GONE);
        }
        if (team1_str != null && !(team1_str.isEmpty())) {
            team1.setText(team1_str);
        } else {
            team1.setVisibility(View.GONE);
        }
        if (team2_str != null && !(team2_str.isEmpty())) {
            team2.setText(team2_str);
        } else {
            team2.setVisibility(View.GONE);
        }
        if (time_str != null && !(time_str.isEmpty())) {
            time.setText(time_str);
        } else {
            time.setVisibility(View.GONE);
        }
        if (vcity_str != null && !(vcity_str.isEmpty())) {
            vcity.setText(vcity_str);
        } else {
            vcity.setVisibility(View.GONE);
        }
        if (vcountry_str != null && !(vcountry_str.isEmpty())) {
            vcountry.setText(vcountry_str);
        } else {
            vcountry.setVisibility(View.GONE);
        }
        if (bowlteamscore_str != null && !(bowlteamscore_str.isEmpty())) {
            bowlteamscore.setText(bowlteamscore_str);
        } else {
            bowlteamscore.setVisibility(View.GONE);
        }


        // A missing flag URL falls back to the bundled default flag drawable, so each ImageView
        // always gets an image request.
        if (flag1_str != null && !(flag1_str.isEmpty())) {
            Picasso.with(this).load(flag1_str).into(flag1);
        } else {
            Picasso.with(this).load(R.drawable.flag_defualt).into(flag1);
        }
        if (flag2_str != null && !(flag2_str.isEmpty())) {
            Picasso.with(this).load(flag2_str).into(flag2);
        } else {
            Picasso.with(this).load(R.drawable.flag_defualt).into(flag2);
        }
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);
        // The title comes from the "matchDesc" extra rather than from a resource, so each match
        // shows its own description.
        mToolbar.setTitle(match_desc_str);


        listView = (ListView) findViewById(R.id.com_list);

        listAdapter = new ListAdapter_match_commentery_view(Match_commentery_view.this);
        // The adapter is attached before score_board runs, so the asynchronous response only needs
        // to call notifyDataSetChanged instead of setting a new adapter.
        listView.setAdapter(listAdapter);


        // Tapping anywhere on the header layout opens the full scoreboard, passing on every value
        // this screen received under the same keys it was read with.
        main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent op = new Intent(Match_commentery_view.this, full_scoreboard.class);
                op.putExtra("srs_str", srs_str);
                op.putExtra("status", status_str);
                op.putExtra("matchDesc", match_desc_str);
                op.putExtra("overs", overs_str);
                op.putExtra("mnum", mnum_str);
                op.putExtra("batteamscore", batteamscore_str);
                op.putExtra("team1", team1_str);
                op.putExtra("team2", team2_str);
                op.putExtra("bowlteamscore", bowlteamscore_str);
                op.putExtra("vcity", vcity_str);
                op.putExtra("vcountry", vcountry_str);
                op.putExtra("time", time_str);
                op.putExtra("datapath", datapath_str);
                op.putExtra("flag_url1", flag1_str);
                op.putExtra("flag_url2", flag2_str);
                // Unlike the other extras, "key" is not forwarded from the incoming intent; it is
                // always the literal "cmt_activity".
                op.putExtra("key", "cmt_activity");
                startActivity(op);
                // finish() removes this activity from the back stack, so pressing Back in
                // full_scoreboard does not return to this commentary view.
                finish();
            }
        });

        // The fetch starts only after the adapter is attached, because onResponse calls
        // listAdapter.notifyDataSetChanged().
        score_board();
    }

    /**
     * Queues a single GET for the match's commentary and returns at once. Volley delivers both
     * listeners on the main thread, so they can touch views and the adapter directly.
     */
    public void score_board() {
        // datapath_str is placed directly before "commentary.json" with no separator added, so it
        // has to carry its own trailing slash. If the extra was absent, Java string concatenation
        // puts the text "null" into the path.
        String URL_COMMENTARY = "http://synd.cricbuzz.com/iphone/3.0/match/" + datapath_str + "commentary.json";
        StringRequest strReq1;
        strReq1 = new StringRequest(Request.Method.GET,
                URL_COMMENTARY, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {

                try {

                    JSONObject jsonRootObject = new JSONObject(response);
                    // Expects a root object holding a "commlines" array. Each element needs
                    // "event", "ballno" and "commtxt" strings, because getString throws
                    // JSONException for any missing key.
                    JSONArray jsonArray = jsonRootObject.getJSONArray("commlines");
                    // Elements are appended in array order. If element 3 of 10 lacks "commtxt",
                    // elements 0 to 2 stay in live_data_list, the loop stops, and
                    // notifyDataSetChanged below is skipped, so the list is not told about those
                    // partial rows.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A fresh Constants object is needed for each element because the list
                        // holds references; reusing one object would make every row show the last
                        // element.
                        constants = new Constants();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        constants.event = jsonObject.getString("event");
                        constants.ballno = jsonObject.getString("ballno");
                        constants.commtxt = jsonObject.getString("commtxt");
                        live_data_list.add(constants);

                    }

                    listAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported to the user with the JSON library's message, and
                    // the request is not retried.
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }


        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Branches are tested in order and the first match sets the message. In Volley
                // NoConnectionError extends NetworkError, so a missing connection is reported by
                // the first branch, and AuthFailureError is shown with the same connection
                // wording.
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
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }


        }) {

        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq1, "string_req");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Starts as true so the home case reports the event as handled; every other item goes to
        // the superclass, and its answer is returned.
        boolean result = true;
        switch (menuItem.getItemId()) {


            case android.R.id.home:
                // The toolbar's up arrow behaves exactly like the device Back button, returning to
                // whatever activity lies below this one rather than to a fixed parent.
                onBackPressed();

                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;
    }




}
