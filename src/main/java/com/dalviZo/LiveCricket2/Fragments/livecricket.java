/*
 * Fetches a list of current matches over HTTP and shows them in a list view. When the view is
 * created, it inflates the layout, binds a ListAdapter to the list and starts one GET request
 * through the app-wide Volley queue. Volley then calls exactly one of two listeners. onResponse
 * parses the body as a JSON array, rebuilds live_data_list with one Constants object per match and
 * tells the adapter the data changed. onErrorResponse picks a message by error type and shows it
 * as a toast. A loading dialog stays up for the request and both listeners dismiss it.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dalviZo.LiveCricket2.adapter.ListAdapter;
import com.ypyproductions.task.DBTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class livecricket extends Fragment {
    private static String TAG = livecricket.class.getSimpleName();

    /**
     * Starts as "0" and becomes "yes" once any response arrives. Because it is static, the value
     * is shared by every instance of this fragment and outlives a recreated view within the same
     * process.
     */
    public  static  String test ="0";
    /**
     * Endpoint for the GET request. The body must be a JSON array at the top level, since
     * onResponse hands it straight to new JSONArray.
     */
    private String urlJsonArry ="http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";

    /**
     * Reassigned to a fresh Constants object on every loop pass, so each list entry is a separate
     * object even though this one field is reused.
     */
    Constants constants;

     /**
      * Cleared and refilled only inside onResponse. Volley delivers its listeners on the main
      * thread by default, so the list is only changed there.
      */
     public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    private DBTask mDBTask;


    public ListAdapter listAdapter;


    /**
     * Built in onCreateView as a non-cancelable "Please wait..." dialog and driven by showpDialog
     * and hidepDialog. The request path in makeJsonArrayRequest shows a separate local dialog
     * instead.
     */
    private ProgressDialog pDialog;
    private ListView listView;

    RelativeLayout content_main;
    View rootView;
    private ListView mListView;


    public  livecricket() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout's root parameters resolve.
        rootView = inflater.inflate(R.layout.livecricket, container, false);


        content_main = (RelativeLayout) rootView.findViewById(R.id.content_main);
        mListView = (ListView) rootView.findViewById(R.id.list_tracks);

        // The adapter is given the fragment itself, not an Activity or Context.
        listAdapter = new ListAdapter(livecricket.this);
        mListView.setAdapter(listAdapter);


        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);

        // Runs on every onCreateView, so a fragment whose view is rebuilt, for example when
        // returning from the back stack, fetches the data again.
        makeJsonArrayRequest();

        return rootView;

    }



    /**
     * Builds the request and enqueues it, then returns at once. All parsing and UI updates happen
     * later, in the listener callbacks.
     */
    private void makeJsonArrayRequest() {
        String  tag_string_req1 = "string_req";

        // This local dialog shadows the field and must be final so both anonymous listeners can
        // capture it. Each listener dismisses it when it finishes.
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest strReq1 = new StringRequest(Request.Method.GET,
                urlJsonArry, new Response.Listener<String>() {

            @Override
            public void onResponse(String response)
            {

                // Set before parsing starts, so it reads "yes" even when the body later fails to
                // parse.
                test="yes";

                try {


                    // A body that is not a JSON array throws here, before the clear on the next
                    // line runs. In that case the previous list contents stay untouched.
                    JSONArray jsonArray = new JSONArray(response);
                    live_data_list.clear();


                    // Parsing json
                    for (int i = 0; i < jsonArray.length(); i++) {
                        constants = new Constants();

                        JSONObject obj = jsonArray.getJSONObject(i);
                        // These four top-level keys are required: getString throws if a key is
                        // absent or null, which aborts the whole parse. Numeric JSON values are
                        // coerced to their string form.
                        constants.matchId = obj.getString("matchId");
                        constants.srsid = obj.getString("srsid");
                        constants.srs = obj.getString("srs");
                        constants.datapath = obj.getString("datapath");




                        // The header object itself is optional, but once it is present every key
                        // read below is required. That includes keys held only in locals, because
                        // a missing one still throws.
                        if (obj.has("header")){
                            JSONObject jsonObject= obj.getJSONObject("header");
                            String start_time = jsonObject.getString("start_time");
                            String end_time = jsonObject.getString("end_time");
                            String startdt = jsonObject.getString("startdt");
                            constants.stTme = jsonObject.getString("stTme");
                            String stTmeGMT = jsonObject.getString("stTmeGMT");
                            String enddt = jsonObject.getString("enddt");
                            constants.mnum = jsonObject.getString("mnum");
                            constants.type = jsonObject.getString("type");
                            constants.mchDesc = jsonObject.getString("mchDesc");
                            constants.mchState = jsonObject.getString("mchState");
                            constants.TW = jsonObject.getString("TW");
                            constants.decisn = jsonObject.getString("decisn");
                            String vzone = jsonObject.getString("vzone");
                            constants.vcity = jsonObject.getString("vcity");
                            constants.vcountry = jsonObject.getString("vcountry");
                            constants.status = jsonObject.getString("status");
                            String addnStatus = jsonObject.getString("addnStatus");
                            String MOM = jsonObject.getString("MOM");
                            String NoOfIngs = jsonObject.getString("NoOfIngs");


                        }

                        if (obj.has("miniscore")) {
                            JSONObject jsonObject = obj.getJSONObject("miniscore");
                            constants.batteamid = jsonObject.getString("batteamid");
                            constants.batteamscore = jsonObject.getString("batteamscore");
                            constants.bowlteamid = jsonObject.getString("bowlteamid");
                            constants.bowlteamscore = jsonObject.getString("bowlteamscore");
                            constants.overs = jsonObject.getString("overs");
                            String bowlteamovers = jsonObject.getString("bowlteamovers");
                            String  rrr= jsonObject.getString("rrr");
                            String crr = jsonObject.getString("crr");
                            String  cprtshp= jsonObject.getString("cprtshp");
                            String prevOvers = jsonObject.getString("prevOvers");
                            String lWkt = jsonObject.getString("lWkt");
                            String oversleft = jsonObject.getString("oversleft");


                            // When miniscore is present, it must contain striker, nonStriker,
                            // bowler and nsbowler objects. Of all these player stats, only the
                            // striker's runs end up in constants.runs.
                            JSONObject striker= jsonObject.getJSONObject("striker");
                            String fullname = striker.getString("fullName");
                            constants.runs = striker.getString("runs");
                            String balls = striker.getString("balls");
                            String fours = striker.getString("fours");
                            String sixes = striker.getString("sixes");

                            JSONObject nonStriker= jsonObject.getJSONObject("nonStriker");
                            String fullname2 = nonStriker.getString("fullName");
                            String runs2 = nonStriker.getString("runs");
                            String balls2 = nonStriker.getString("balls");
                            String fours2 = nonStriker.getString("fours");
                            String sixes2 =nonStriker.getString("sixes");

                            JSONObject bowler= jsonObject.getJSONObject("bowler");
                            String bowlerfullname1 = bowler.getString("fullName");
                            String overs = bowler.getString("overs");
                            String maidens = bowler.getString("maidens");
                            String bowlerruns = bowler.getString("runs");
                            String wicket = bowler.getString("wicket");


                            JSONObject nsbowler= jsonObject.getJSONObject("nsbowler");
                            String nsfullName = nsbowler.getString("fullName");
                            String ns_overs = nsbowler.getString("overs");
                            String ns_maidens = nsbowler.getString("maidens");
                            String ns_bowlingruns = nsbowler.getString("runs");
                            String ns_wicket = nsbowler.getString("wicket");
                        }

                        if (obj.has("team1")) {
                            JSONObject jsonObject = obj.getJSONObject("team1");
                            constants.team1_id = jsonObject.getString("id");
                            String team1_name = jsonObject.getString("name");
                            constants.team1_fName = jsonObject.getString("fName");
                            constants.team1_sName = jsonObject.getString("sName");

                            // Team 1's flag goes into the plain flag field, while team 2's flag
                            // goes into team2_flag.
                            constants.flag = jsonObject.getString("flag");
                        }

                        if (obj.has("team2")) {
                            JSONObject jsonObject = obj.getJSONObject("team2");

                            constants.team2_id = jsonObject.getString("id");
                            String team2_name = jsonObject.getString("name");
                            constants.team2_fName= jsonObject.getString("fName");
                            constants.team2_sName = jsonObject.getString("sName");
                            constants.team2_flag = jsonObject.getString("flag");

                        }
                        // When valueAdd is present, it must contain an alerts object, or
                        // getJSONObject throws.
                        if (obj.has("valueAdd"))
                        {
                            JSONObject  jsonObject = obj.getJSONObject("valueAdd");
                            JSONObject  jsonObject2 = jsonObject.getJSONObject("alerts");
                            String enabled = jsonObject2.getString("enabled");
                            String type = jsonObject2.getString("type");

                        }
                        // Each match is added even when header, miniscore or a team section is
                        // absent. Fields from a missing section keep whatever Constants starts
                        // them with.
                        live_data_list.add(constants);
                    }

                    // Called once after the whole array has been parsed, so the list view redraws
                    // a single time rather than once per match.
                    listAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                    // The dialog's context is used here because the anonymous listener has no
                    // direct reference to the fragment's own context.
                    Toast.makeText(pDialog.getContext(), "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

                // Runs after both a successful parse and a caught JSONException, so the dialog
                // closes either way.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Checks run in order and the first match wins. In Volley, NoConnectionError
                // extends NetworkError, so it is caught by the first branch, and both branches
                // give the same text. An error of any other type leaves message null.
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
                Toast.makeText(pDialog.getContext(), message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        }) {
        };

        // Queues the request on the shared singleton. The tag labels the request in the queue,
        // where tagged requests can be cancelled as a group.
        AppController.getInstance().addToRequestQueue(strReq1,tag_string_req1);
    }

    /**
     * Shows the field dialog only when it is not already up, so repeated calls leave a single
     * dialog on screen.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Dismisses the field dialog only when it is showing, the mirror of showpDialog, so a second
     * call does nothing.
     */
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
