/*
 * Shows a list of discussion comments fetched with a Volley POST when the fragment's view is
 * created, and opens discussionActivity from the send button. onCreateView binds the list, the
 * no-data text and the button, attaches chat_room_adapter and calls getcommetns. getcommetns
 * clears live_data_list, refills it from the response's comments array and then notifies the
 * adapter. Failures show a toast, and every callback path closes the progress dialog.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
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
import com.dalviZo.LiveCricket2.activity.MainActivity;
import com.dalviZo.LiveCricket2.activity.discussionActivity;
import com.dalviZo.LiveCricket2.adapter.chat_room_adapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class chat_room extends Fragment {
    private ProgressDialog pDialog;
    private ListView mListView;

    /**
     * Working slot: each comment iteration assigns a fresh instance before filling it, so list
     * rows never share an object.
     */
    Constants constants;

    /**
     * TAG takes MainActivity's simple class name, not this fragment's.
     */
    public static String TAG = MainActivity.class
            .getSimpleName();

    /**
     * Comment rows in response order, cleared at the start of each successful parse and then
     * refilled.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();

    public chat_room_adapter listAdapter;
    public String id;
    TextView nodatafound;


    Button sendbtn;

    public chat_room() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.chat_room, container,
                false);


        mListView = (ListView) rootView.findViewById(R.id.data);
        nodatafound = (TextView) rootView.findViewById(R.id.NomatchFound);
        sendbtn = (Button) rootView.findViewById(R.id.send_btn);


        listAdapter = new chat_room_adapter(chat_room.this);
        mListView.setAdapter(listAdapter);
        mListView.setDivider(null);


        // Each view creation fetches again; the button below only starts discussionActivity and
        // does not reload this list.
        getcommetns();

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent opn = new Intent(getContext(), discussionActivity.class);
                startActivity(opn);
            }
        });


        return rootView;

    }

    private void getcommetns() {
        String geting_comments = "http://comments.example/soccer_api/show_discuss_comments_cricket.php";

        String tag_string_req1 = "string_req";
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        pDialog.show();
        // Sent as a POST with no body or parameters, since the anonymous subclass below overrides
        // nothing.
        StringRequest strReq1 = new StringRequest(Request.Method.POST, geting_comments,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {

                            JSONObject obj = new JSONObject(response);

                            // The comments array must exist; if it is missing this throws before
                            // the clear, so the previous rows stay, and the adapter is still
                            // notified after the catch.
                            JSONArray comments = obj.getJSONArray("comments");
                            live_data_list.clear();


                            for (int i = 0; i < comments.length(); i++) {

                                JSONObject comment = comments.getJSONObject(i);

                                constants = new Constants();

                                // Inside the loop the array always has at least one element, so
                                // the no-data text is hidden once the first comment is read; an
                                // empty array never enters the loop, and that view keeps its
                                // layout visibility.
                                if (!(comments.equals(null)) && comments.length() > 0) {
                                    nodatafound.setVisibility(View.GONE);
                                    // A comment lacking any of these keys throws and ends the
                                    // loop; rows added before it stay in the list and still
                                    // appear, because the notify runs after the catch.
                                    constants.commnets_id = comment.getString("pid");
                                    constants.c_date = comment.getString("date");
                                    constants.c_username = comment.getString("username");
                                    constants.commnets = comment.getString("comments");
                                    constants.likes = comment.getString("likes");
                                    constants.dislikes = comment.getString("dislikes");
                                    live_data_list.add(constants);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(pDialog.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Sits outside the try, so the adapter is notified after both success and
                        // failure and shows whatever rows the list holds.
                        listAdapter.notifyDataSetChanged();

                        pDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // message stays null for VolleyError subtypes not listed; NoConnectionError is a
                // NetworkError in Volley, so it takes the first branch.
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
                // Uses the dialog's context, as onResponse does, and closes the dialog on this
                // path too.
                Toast.makeText(pDialog.getContext(), message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        }) {

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);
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
