/*
 * Runs one GET through AppController's shared Volley queue and blocks the screen with a progress
 * dialog until an answer comes. On a response, the caller's Parser fills its lists, then each
 * adapter passed in is notified in the order given. A JSONException or any Volley error is shown
 * in a long toast, and both paths close the dialog. list() gives list screens their view, so a
 * fragment typically calls load() for the data and list() for the view, with the same adapter in
 * both.
 */
package com.welviVan.IndiaVsSri.App;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.welviVan.IndiaVsSri.R;

import org.json.JSONException;

// The GET of a list screen's feed: "Loading..." until it answers, then the screen's parser fills
// its lists and their adapters are told; a failed request is shown in a toast.
public class FeedRequest {

    /**
     * The caller's step from body text to list rows. It runs before any adapter is notified, so
     * the adapters only see lists that are fully built.
     */
    public interface Parser {
        void parse(String response) throws JSONException;
    }

    /**
     * The context shows both the dialog and the toasts. Any number of adapters, including none,
     * may follow; Stats passes three.
     */
    public static void load(final Context context, String url, final Parser parser, final BaseAdapter... listAdapters) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setMessage("Loading...");
        pDialog.show();

        StringRequest strReq1 = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // If parse throws partway, no adapter is notified, so rows it already added
                    // stay unseen until a later notification.
                    parser.parse(response);
                    for (BaseAdapter listAdapter : listAdapters) {
                        listAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Outside the try, so the dialog closes whether parsing succeeded or failed.
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Several error kinds share the same connection text; a kind not matched by any
                // branch leaves message null.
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
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        });
        // Returns at once; the listener or the error listener runs later on the main thread, which
        // Volley delivers to by default.
        AppController.getInstance().addToRequestQueue(strReq1, "string_req");
    }

    // the view of a screen of one list: R.layout.livecricket's list_tracks over the screen's adapter
    public static View list(LayoutInflater inflater, ViewGroup container, BaseAdapter listAdapter) {
        // Passing false for attachToRoot means the container only supplies layout parameters; the
        // fragment manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.livecricket, container, false);
        ((ListView) rootView.findViewById(R.id.list_tracks)).setAdapter(listAdapter);
        return rootView;
    }
}
