/*
 * Shows the photos of one gallery album. The album id and name arrive as Intent extras, the name
 * becomes the toolbar title, and a single Volley GET fetches the album JSON. The response handler
 * reads the event name and base path from "Event Details" and turns each entry of "Image Details"
 * into a Constants item appended to live_data_list, then notifies the list adapter. A progress
 * dialog covers the request and is dismissed on success, on a JSON error and on a request error.
 */
package com.quameNex.LivepakTv.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.quameNex.LivepakTv.App.AppController;
import com.quameNex.LivepakTv.App.Constants;
import com.quameNex.LivepakTv.R;
import com.quameNex.LivepakTv.adapter.ListAdapter_gallery_details;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery_details extends AppCompatActivity {


    /**
     * Album identifier that makeJsonArrayRequest appends to the gallery endpoint path.
     */
    String album_url;

    /**
     * Parsed image items; each response appends to this list, and nothing here clears it.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<>();
    public ListAdapter_gallery_details listAdapter;
    private ListView listview;
    WebView browser;

    Constants constants;
    MainActivity main;

    Toolbar mToolbar;
    TextView hline;
    ImageView news_img;
    TextView galery_image_name;
    String news_img_str;
    private String name_galery_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_details);

        album_url = getIntent().getExtras().getString("album_url");
        name_galery_title = getIntent().getExtras().getString("name");
        listview = (ListView) findViewById(R.id.list);
        galery_image_name = (TextView) findViewById(R.id.gallery_detail_text);
        listAdapter = new ListAdapter_gallery_details(Gallery_details.this);
        ///start here toolbar use
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listview.setAdapter(listAdapter);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);

        // shorten long album names to the first 10 characters
        if (name_galery_title.length() > 10) {
            // Example: "Highlights of the day" (21 characters) becomes "Highlights..."; a name of
            // exactly 10 characters is kept whole.
            mToolbar.setTitle(name_galery_title.substring(0,10)+"...");
        } else {
            mToolbar.setTitle(name_galery_title);
        }
        makeJsonArrayRequest();
    }
    private void makeJsonArrayRequest() {

         // The album id is concatenated into the path as it is, without URL encoding.
         String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/gallery/"+album_url;
        String tag_string_req1 = "string_req";

         final ProgressDialog pDialog = new ProgressDialog(this);
                 pDialog.setMessage("Loading...");
                 pDialog.show();

                 StringRequest strReq1 = new StringRequest(Request.Method.GET,
                 urlJsonArry, new Response.Listener<String>() {

         @Override
         public void onResponse(String response) {
             try {
                 JSONObject jsonobject = new JSONObject(response);

                 // getJSONObject and getString throw JSONException when a key is missing, so a
                 // response without "Event Details" or its "id" or "name" goes straight to the
                 // error toast and no items are added.
                 JSONObject JSONobj=jsonobject.getJSONObject("Event Details");

                 JSONobj.getString("id");
                 String Event_name = JSONobj.getString("name");



                 // loop through each json object

                 JSONArray Image_details = jsonobject.getJSONArray("Image Details");

                 // With an empty "Image Details" array the loop body never runs, so the album name
                 // text is not set and no items are added.
                 for (int i =0;i<Image_details.length();i++){
                     constants =new Constants();


                     // Sets the same event name on every pass; only the first pass changes what is
                     // shown.
                     galery_image_name.setText(Event_name);

                     JSONObject jsonObject2 = Image_details.getJSONObject(i);
                     // base is read from "Event Details", not from the image entry, so every item
                     // gets the same base; backslashes become slashes, for example "pics\album"
                     // turns into "pics/album".
                     String base = JSONobj.getString("base");
                     constants.base= base.replace("\\","/");
                     // The entry's "id" is read only so that it must be present; a missing "id",
                     // "urlXLarge" or "cap" throws and stops the loop, leaving earlier items in
                     // the list without a notify.
                     jsonObject2.getString("id");
                     constants.image_url  = jsonObject2.getString("urlXLarge");
                     constants.image_caption = jsonObject2.getString("cap");

                     live_data_list.add(constants);
                 }


                     listAdapter.notifyDataSetChanged();

             } catch (JSONException e) {
                 e.printStackTrace();
                 Toast.makeText(Gallery_details.this,
                         "Error: " + e.getMessage(),
                         Toast.LENGTH_LONG).show();
             }
             // Dismissed after the try/catch, so the dialog closes whether parsing succeeded or
             // failed.
             pDialog.dismiss();
         }
         }, new Response.ErrorListener() {
         @Override
         public void onErrorResponse(VolleyError error) {
             String message = null;
             // Volley's NoConnectionError extends NetworkError, so no-connection failures match
             // the first branch; any other VolleyError type leaves message null.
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
             Toast.makeText(Gallery_details.this, message, Toast.LENGTH_LONG).show();
             pDialog.dismiss();
         }
         }) {

         };
         // Adding request to volley request queue
         AppController.getInstance().addToRequestQueue(strReq1, tag_string_req1);
         }

    @Override
    public void onBackPressed() {

        // The task is sent to the background only when the fragment back stack holds exactly four
        // entries; otherwise the default back handling runs.
        if (getFragmentManager().getBackStackEntryCount() == 4) {
            moveTaskToBack(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {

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
