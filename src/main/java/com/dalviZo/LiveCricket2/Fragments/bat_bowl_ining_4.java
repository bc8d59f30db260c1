/*
 * Loads a match scorecard over HTTP when the fragment's view is created and shows one innings'
 * batting and bowling rows in two non-scrolling lists. onCreateView binds the views, attaches an
 * adapter to each list and then calls score_board. score_board queues a Volley GET request whose
 * address is built from the static full_scoreboard.datapath, so that value has to be set before
 * this view is created. The success callback clears both row lists and refills them from the
 * innings object keyed "4", looking up player names in the top-level players array, and then
 * notifies both adapters. Both callbacks show a toast on failure and close the progress dialog.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dalviZo.LiveCricket2.activity.full_scoreboard;
import com.dalviZo.LiveCricket2.adapter.bat_inig4_Adapter;
import com.dalviZo.LiveCricket2.adapter.bowl_ining4_Adapter;
import com.dalviZo.LiveCricket2.model.NonScrollableList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class bat_bowl_ining_4 extends Fragment {

    /**
     * Both lists are bound in onCreateView: listView shows batsmen through bat_inig4_adapter, and
     * list_bowlings shows bowlers through bowl_ining4_adapter.
     */
    private NonScrollableList listView, list_bowlings;

    /**
     * One Constants per batsman, with only the batting fields set; the success callback clears it
     * at the start of each parse, so a second load replaces the rows rather than appending to
     * them.
     */
    public ArrayList<Constants> batsmen_data_list = new ArrayList<Constants>();
    /**
     * One Constants per bowler, with only the bowling fields set; it is filled only when the
     * innings has both batsmen and a top-level players array, because the bowler loop sits inside
     * that check.
     */
    public ArrayList<Constants> bowling_data_list = new ArrayList<Constants>();

    public bat_inig4_Adapter bat_inig4_adapter;
    public bowl_ining4_Adapter bowl_ining4_adapter;
    /**
     * Working slot shared by both parsing loops; each iteration assigns a new instance before
     * filling it, so list entries never share an object, and after a parse it holds the last row
     * built.
     */
    Constants constants;
    TextView bat_description;
    /**
     * Holds the batsman JSON object of the current loop iteration; after a parse it still points
     * at the last batsman of the innings.
     */
    public JSONObject batsmen_object;
    full_scoreboard full_scoreboard_2;

    public bat_bowl_ining_4() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    LinearLayout tablayout_bating, tablayout_bowling;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The ids looked up below must exist in this layout; findViewById returns null for a
        // missing id, and the later calls on that view then fail.
        View rootView = inflater.inflate(R.layout.bat_bowl_ining_1, container, false);
        listView = (NonScrollableList) rootView.findViewById(R.id.list);
        list_bowlings = (NonScrollableList) rootView.findViewById(R.id.list_bowlings);
        bat_description = (TextView) rootView.findViewById(R.id.Batteam_description);
        tablayout_bating = (LinearLayout) rootView.findViewById(R.id.tabllayout);
        tablayout_bowling = (LinearLayout) rootView.findViewById(R.id.tabllayout_bowl);
        // Both adapters receive the fragment itself and are attached before score_board runs, so
        // the callback's notifyDataSetChanged reaches lists that are already wired to them.
        bat_inig4_adapter = new bat_inig4_Adapter(bat_bowl_ining_4.this);
        bowl_ining4_adapter = new bowl_ining4_Adapter(bat_bowl_ining_4.this);
        listView.setAdapter(bat_inig4_adapter);
        list_bowlings.setAdapter(bowl_ining4_adapter);
        // Runs on every view creation, so recreating the view sends a fresh request; the lists are
        // cleared in the callback, not here.
        score_board();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void score_board() {

        // The address joins a fixed prefix, full_scoreboard.datapath and a scorecard.json suffix;
        // Java string concatenation turns a null datapath into the text "null".
        String SCOR_BOARD = "http://synd.cricbuzz.com/iphone/3.0/match/" + full_scoreboard.datapath + "scorecard.json";

        // The dialog is built from getContext(), so score_board has to run while the fragment is
        // attached; both callbacks use this dialog's context for their toasts and dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest strReq1 = new StringRequest(Request.Method.GET, SCOR_BOARD,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {

                            // Both table headers become visible before parsing starts, so they
                            // show even if a later key lookup throws.
                            tablayout_bating.setVisibility(View.VISIBLE);
                            tablayout_bowling.setVisibility(View.VISIBLE);


                            // The lists are cleared only after the body parses as a JSON object; a
                            // body that does not parse throws here and leaves the previous rows in
                            // place.
                            JSONObject jobj = new JSONObject(response);
                            batsmen_data_list.clear();
                            bowling_data_list.clear();

                            // getString throws JSONException for any absent key, so a response
                            // with matchId but no srsid goes straight to the catch block, and
                            // neither adapter is notified.
                            if (jobj.has("matchId")) {
                                String matchId = jobj.getString("matchId");
                                String srsid = jobj.getString("srsid");
                                String srs = jobj.getString("srs");
                                String datapath = jobj.getString("datapath");
                            }

                            if (jobj.has("header")) {
                                JSONObject header_object = jobj.getJSONObject("header");

                                String startdt = header_object.getString("startdt");
                                String stTme = header_object.getString("stTme");
                                String stTmeGMT = header_object.getString("stTmeGMT");
                                String enddt = header_object.getString("enddt");
                                String mnum = header_object.getString("mnum");
                                String type = header_object.getString("type");
                                String mchDesc = header_object.getString("mchDesc");
                                String mchState = header_object.getString("mchState");
                                String TW = header_object.getString("TW");
                                String decisn = header_object.getString("decisn");
                                String grnd = header_object.getString("grnd");
                                String vcity = header_object.getString("vcity");
                                String vcountry = header_object.getString("vcountry");
                                String status = header_object.getString("status");
                                String addnStatus = header_object.getString("addnStatus");
                                String MOM = header_object.getString("MOM");
                                String NoOfIngs = header_object.getString("NoOfIngs");

                            }

                            // Only the innings under key "4" is read; if Innings or that key is
                            // missing, both lists stay empty after the clear above, and the
                            // adapters are notified with no rows.
                            if (jobj.has("Innings")) {


                                JSONObject inningObject = jobj.getJSONObject("Innings");

                                if (inningObject.has("4")) {

                                    JSONObject Inning_num_4 = inningObject.getJSONObject("4");

                                    String battingteamid = Inning_num_4.getString("battingteamid");
                                    String battingteam = Inning_num_4.getString("battingteam");
                                    String bowlingteam = Inning_num_4.getString("bowlingteam");
                                    String bowlingteamid = Inning_num_4.getString("bowlingteamid");
                                    String runs = Inning_num_4.getString("runs");
                                    String wickets = Inning_num_4.getString("wickets");
                                    String overs = Inning_num_4.getString("overs");
                                    String innDesc = Inning_num_4.getString("innDesc");
                                    String RR = Inning_num_4.getString("RR");

                                    // Example: battingteam "IND", runs "250" and overs "45.2" give
                                    // "IND250(45.2 /Ovs)"; the empty string adds no separator
                                    // between team and runs.
                                    bat_description.setText(battingteam + "" + runs + "(" + overs + " /Ovs)");
                                    //For each batsmen

                                    if (Inning_num_4.has("batsmen") && jobj.has("players")) {

                                        // Players are looked up only when the innings has a
                                        // batsmen array and the response has a top-level players
                                        // array; without both, neither list is filled.
                                        JSONArray playerarray = jobj.getJSONArray("players");

                                        JSONArray batsmen_array = Inning_num_4.getJSONArray("batsmen");

                                        // Adds one row per entry of the batsmen array, in array
                                        // order.
                                        for (int i = 0; i < batsmen_array.length(); i++) {
                                            constants = new Constants();
                                            batsmen_object = batsmen_array.getJSONObject(i);


                                            // Linear search through every player for the matching
                                            // id; 11 batsmen against 22 players makes 242
                                            // comparisons. Each match overwrites the name, so with
                                            // duplicate ids the last match wins, and with no match
                                            // batsmanId_ing1 keeps its Constants default.
                                            for (int q = 0; q < playerarray.length(); q++) {
                                                JSONObject get_batsmenId = playerarray.getJSONObject(q);
                                                // Ids are compared as strings, so "7" and "07" do
                                                // not match.
                                                if (get_batsmenId.getString("id").equals(batsmen_object.getString("batsmanId"))) {
                                                    constants.batsmanId_ing1 = get_batsmenId.getString("fName");
                                                }
                                            }
                                            // Batting figures are copied unchanged as strings; a
                                            // missing key throws and ends the whole parse, and the
                                            // rows added so far are not shown through the notify
                                            // below.
                                            constants.outdescription_ing1 = batsmen_object.getString("outdescription");
                                            constants.run_ing1 = batsmen_object.getString("run");
                                            constants.ball_ing1 = batsmen_object.getString("ball");
                                            constants.four_ing1 = batsmen_object.getString("four");
                                            constants.six_ing1 = batsmen_object.getString("six");
                                            constants.sr_ing1 = batsmen_object.getString("sr");

                                            batsmen_data_list.add(constants);
                                        }

                                        JSONObject player_Object;

                                        // Bowlers are optional within this block: without a
                                        // bowlers array only batting rows appear.
                                        if (Inning_num_4.has("bowlers")) {
                                            JSONArray bowlers_array = Inning_num_4.getJSONArray("bowlers");

                                            for (int i = 0; i < bowlers_array.length(); i++) {
                                                constants = new Constants();

                                                player_Object = bowlers_array.getJSONObject(i);

                                                // Same lookup as for batsmen: bowlerId is matched
                                                // against each player's id, and the player's fName
                                                // is stored in the bowlerId field.
                                                for (int q = 0; q < playerarray.length(); q++) {
                                                    JSONObject get_bowlerId = playerarray.getJSONObject(q);

                                                    if (get_bowlerId.getString("id").equals(player_Object.getString("bowlerId"))) {
                                                        constants.bowlerId = get_bowlerId.getString("fName");
                                                    }
                                                }
                                                // Bowling figures are stored unchanged as strings;
                                                // this sr goes to the bowling field sr, not the
                                                // batting sr_ing1.
                                                constants.bowler_over = player_Object.getString("over");
                                                constants.maiden = player_Object.getString("maiden");
                                                constants.run = player_Object.getString("run");
                                                constants.bowler_wicket = player_Object.getString("wicket");
                                                constants.noball = player_Object.getString("noball");
                                                constants.wideball = player_Object.getString("wideball");
                                                constants.sr = player_Object.getString("sr");

                                                bowling_data_list.add(constants);
                                            }
                                        }
                                    }

                                    if (Inning_num_4.has("nextbatsman")) {
                                        String nextbatsman = Inning_num_4.getString("nextbatsman");
                                    }

                                    // Each optional section is guarded by has(), so an absent
                                    // section is skipped; a present section that lacks any key
                                    // read below still throws JSONException and skips the adapter
                                    // notifications.
                                    if (Inning_num_4.has("extras")) {
                                        JSONObject extras_object = Inning_num_4.getJSONObject("extras");

                                        String total = extras_object.getString("total");
                                        String byes = extras_object.getString("byes");
                                        String legByes = extras_object.getString("legByes");
                                        String wideBalls = extras_object.getString("wideBalls");
                                        String noBalls = extras_object.getString("noBalls");
                                        String penalty = extras_object.getString("penalty");

                                    }

                                    if (Inning_num_4.has("fow")) {

                                        JSONArray Inning_fow_array = Inning_num_4.getJSONArray("fow");

                                        for (int i = 0; i < Inning_fow_array.length(); i++) {

                                            JSONObject fowobject = Inning_fow_array.getJSONObject(i);

                                            String outBatsmanId = fowobject.getString("outBatsmanId");
                                            String run = fowobject.getString("run");
                                            String wicketnbr = fowobject.getString("wicketnbr");
                                            String overnbr = fowobject.getString("overnbr");

                                        }

                                    }
                                }


                            }

                            // Each official is read only if its key is present, but a present
                            // umpire or referee object must carry both its name key and country.
                            if (jobj.has("official")) {

                                JSONObject official_object = jobj.getJSONObject("official");

                                if (official_object.has("umpire1")) {
                                    JSONObject umpire1_object = official_object.getJSONObject("umpire1");

                                    String umpirename = umpire1_object.getString("umpirename");
                                    String country = umpire1_object.getString("country");

                                }

                                if (official_object.has("umpire2")) {
                                    JSONObject umpire2_object = official_object.getJSONObject("umpire2");

                                    String umpirename = umpire2_object.getString("umpirename");
                                    String country = umpire2_object.getString("country");
                                }

                                if (official_object.has("umpire3")) {
                                    JSONObject umpire3_object = official_object.getJSONObject("umpire3");

                                    String umpirename = umpire3_object.getString("umpirename");
                                    String country = umpire3_object.getString("country");

                                }

                                if (official_object.has("referee")) {
                                    JSONObject referee_object = official_object.getJSONObject("referee");

                                    String refereename = referee_object.getString("refereename");
                                    String country = referee_object.getString("country");
                                }
                            }

                            if (jobj.has("team1")) {
                                JSONObject team1_object = jobj.getJSONObject("team1");

                                String team1_id = team1_object.getString("id");
                                String name = team1_object.getString("name");
                                String fName = team1_object.getString("fName");
                                String sName = team1_object.getString("sName");
                                String flag = team1_object.getString("flag");

                                // squad is read without a presence check, so a team1 object
                                // lacking it throws; the same holds for team2 below.
                                JSONArray team1_squad = team1_object.getJSONArray("squad");

                                for (int team1_id_count = 0; team1_id_count < team1_squad.length(); team1_id_count++) {
                                    String team1_idss = team1_squad.getString(team1_id_count);
                                }

                            }

                            if (jobj.has("team2")) {
                                JSONObject team2_object = jobj.getJSONObject("team2");

                                String team2_id = team2_object.getString("id");
                                String name = team2_object.getString("name");
                                String fName = team2_object.getString("fName");
                                String sName = team2_object.getString("sName");
                                String flag = team2_object.getString("flag");

                                JSONArray team2_squad = team2_object.getJSONArray("squad");
                                for (int team2_id_count = 0; team2_id_count < team2_squad.length(); team2_id_count++) {
                                    String team2_idss = team2_squad.getString(team2_id_count);
                                }
                            }

                            if (jobj.has("valueAdd")) {
                                JSONObject valueAdd_object = jobj.getJSONObject("valueAdd");

                                // alerts and pointsTable are fetched without has() checks; because
                                // valueAdd is parsed last, a failure here leaves both lists filled
                                // but skips the two notifications below.
                                JSONObject alerts = valueAdd_object.getJSONObject("alerts");

                                String enabled = alerts.getString("enabled");
                                String type = alerts.getString("type");

                                JSONObject pointsTable = valueAdd_object.getJSONObject("pointsTable");


                            }


                            // Reached only if every lookup above succeeded; the lists were
                            // refilled in place, and this call lets the adapters pick up the new
                            // rows.
                            bat_inig4_adapter.notifyDataSetChanged();
                            bowl_ining4_adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            // JSON error
                            e.printStackTrace();
                            // Uses the dialog's context because inside the anonymous listener
                            // "this" is the listener, not a Context.
                            Toast.makeText(pDialog.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        // Placed after the try/catch so the dialog closes whether parsing
                        // succeeded or failed.
                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // message stays null for any VolleyError subtype not listed below. In Volley
                // NoConnectionError extends NetworkError, so a lost connection matches the first
                // branch and gets its message.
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
                // The failure path also ends by dismissing, so each callback closes the dialog it
                // shares with score_board.
                pDialog.dismiss();
            }
        }) {

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq1, "string_req");
    }

}
