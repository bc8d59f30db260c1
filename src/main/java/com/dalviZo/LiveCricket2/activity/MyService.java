/*
 * Checks in the background whether live streaming is on. Each start of the service queues one
 * Volley GET for a streaming channel list. For every entry whose "status" is exactly "yes", it
 * posts a notification that opens SplashActivity. All notifications share id 0, so several matches
 * replace one another rather than stacking. Network errors produce no feedback, and the service
 * offers no binding.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The request runs asynchronously, so onStartCommand returns at once; each start request
        // queues another fetch.
        streamResponce();
        // Returns the base Service class's default restart mode.
        return super.onStartCommand(intent, flags, startId);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only by start requests.
        return null;
    }

    public void streamResponce() {
        String URL_STREAMING = "http://streams.example/ipl/channel.json";
        StringRequest strReq1;
        strReq1 = new StringRequest(Request.Method.GET,
                URL_STREAMING, new Response.Listener<String>() {

            @Override

            public void onResponse(String response) {

                try {

                    JSONObject jsonRootObject = new JSONObject(response);
                    // The root object must hold a "streaming" array whose elements each have a
                    // "status" string. A missing key throws, and the remaining entries are
                    // skipped.
                    JSONArray jsonaray = jsonRootObject.getJSONArray("streaming");
                    for (int i = 0; i < jsonaray.length(); i++) {

                        JSONObject jobject = jsonaray.getJSONObject(i);
                        String status = jobject.getString("status");
                        // The comparison is exact and case-sensitive, so "Yes" or " yes" does not
                        // trigger a notification.
                        if(status.equals("yes")){
                            // Called once per matching entry. With two "yes" entries, the second
                            // notification replaces the first under id 0 and may play the sound
                            // again.
                            addNotification();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Volley delivers this callback on the main thread, which is what allows a
                    // Toast to be shown from the service.
                    Toast.makeText(MyService.this.getApplication(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

            }


        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {
                // Errors are silently ignored
                if (error instanceof NetworkError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof TimeoutError) {
                }
            }


        }) {

        };
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq1, "string_req");
    }

    private void addNotification() {

        // Uses the device's default notification sound.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Live Streamming")
                        .setContentText("Live Streamming is  Avaibile")
                        .setSound(alarmSound);

        Intent notificationIntent = new Intent(this, SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // updates its extras, so repeated notifications share one tap target.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);

        // Add as notification
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each post replaces the previous notification this app showed with
        // that id.
        manager.notify(0, builder.build());
    }


}
