/*
 * Shows chat comments as rows with author, date, text and like and dislike buttons with counts,
 * and sends each vote change to a remote endpoint. getView binds a row from the fragment's
 * live_data_list and attaches click listeners. Each listener flips the entry's liked or disliked
 * flag, adjusts the count shown in the row, writes the new count back to the entry, then calls
 * likes_dislikes. That method posts the comment id and both counts through the app's shared Volley
 * queue and reports the outcome in a toast. The list entries hold the vote flags and counts, so
 * recycled rows redraw with the right state.
 */
package com.dalviZo.LiveCricket2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.dalviZo.LiveCricket2.Fragments.chat_room;
import com.dalviZo.LiveCricket2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class chat_room_adapter extends BaseAdapter {
    chat_room main;

    public chat_room_adapter(chat_room main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The row count is the fragment's list size at call time.
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        // A new row inflates comment_list_cell and caches its seven views in a holder kept as the
        // view's tag. A recycled row reuses that holder.
        if (convertView == null) {
            LayoutInflater v = (LayoutInflater) main.getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = v.inflate(R.layout.comment_list_cell, null);
            holder.d_name = (TextView) convertView.findViewById(R.id.d_name);
            holder.d_date = (TextView) convertView.findViewById(R.id.d_date);
            holder.d_comments = (TextView) convertView.findViewById(R.id.d_comments);
            holder.like = (ImageView) convertView.findViewById(R.id.like);
            holder.dislike = (ImageView) convertView.findViewById(R.id.dislike);
            holder.like_count = (TextView) convertView.findViewById(R.id.count_like);
            holder.dislike_count = (TextView) convertView.findViewById(R.id.count_dilike);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }

        // The entry's values are copied into the holder so the click handlers and the request body
        // can read them later.
        holder.name_str = main.live_data_list.get(position).c_username;
        holder.date_str = main.live_data_list.get(position).c_date;
        holder.comments_str = main.live_data_list.get(position).commnets;
        holder.like_str = main.live_data_list.get(position).likes;
        holder.dislikes_str = main.live_data_list.get(position).dislikes;

        holder.d_name.setText(holder.name_str);
        holder.d_date.setText(holder.date_str);
        holder.d_comments.setText(holder.comments_str);
        if (!holder.like_str.equals(null) || !holder.dislikes_str.equals(null)) {
            holder.like_count.setText(holder.like_str);
            holder.dislike_count.setText(holder.dislikes_str);
        }

        // Anonymous listeners can only capture effectively final locals. These copies hold the
        // holder and the entry for this position.
        final ViewHolderItem finalHolder = holder;
        final Constants comment = main.live_data_list.get(position);
        // The icons come from the entry's flags, not from the row. A recycled row therefore shows
        // the vote state of the comment it now displays.
        holder.like.setImageResource(comment.liked ? R.drawable.like_green : R.drawable.like_gray);
        holder.dislike.setImageResource(comment.disliked ? R.drawable.dislike_red : R.drawable.dislike_gray);

        // likes_dislikes sends this id as the comments parameter.
        finalHolder.comments_id = main.live_data_list.get(position).commnets_id;

        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is taken from the row's displayed text, not from the entry.
                finalHolder.count_like_str = finalHolder.like_count.getText().toString();

                // On the first tap the comment is marked liked, the icon turns green and the count
                // goes up by one, with an empty label counted as 0. For example, "12" becomes
                // "13". A second tap takes the else branch and turns "13" back into "12".
                if (!comment.liked) {
                    comment.liked = true;
                    finalHolder.like.setImageResource(R.drawable.like_green);
                    finalHolder.count_like = finalHolder.count_like_str.isEmpty() ? 0 : Integer.parseInt(finalHolder.count_like_str);
                    finalHolder.count_like = finalHolder.count_like + 1;
                    finalHolder.like_count.setText(String.valueOf(finalHolder.count_like));

                } else {
                    comment.liked = false;
                    finalHolder.like.setImageResource(R.drawable.like_gray);
                    finalHolder.count_like = Integer.parseInt(finalHolder.count_like_str);
                    finalHolder.count_like = finalHolder.count_like - 1;
                    finalHolder.like_count.setText(String.valueOf(finalHolder.count_like));
                }
                // Writing the new text back to the entry keeps the count when the row is rebound.
                // The request that follows sends the same value.
                comment.likes = finalHolder.like_count.getText().toString();
                likes_dislikes(finalHolder);

            }
        });

        holder.dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.count_dislike_str = finalHolder.dislike_count.getText().toString();

                // Dislike toggles the same way, with its own flag, icons and count. Neither
                // handler touches the other vote, so a comment can be both liked and disliked.
                if (!comment.disliked) {
                    comment.disliked = true;
                    finalHolder.dislike.setImageResource(R.drawable.dislike_red);
                    finalHolder.count_dislike = finalHolder.count_dislike_str.isEmpty() ? 0 : Integer.parseInt(finalHolder.count_dislike_str);
                    finalHolder.count_dislike = finalHolder.count_dislike + 1;
                    finalHolder.dislike_count.setText(String.valueOf(finalHolder.count_dislike));

                } else {
                    comment.disliked = false;
                    finalHolder.dislike.setImageResource(R.drawable.dislike_gray);
                    finalHolder.count_dislike = Integer.parseInt(finalHolder.count_dislike_str);
                    finalHolder.count_dislike = finalHolder.count_dislike - 1;
                    finalHolder.dislike_count.setText(String.valueOf(finalHolder.count_dislike));
                }
                comment.dislikes = finalHolder.dislike_count.getText().toString();
                likes_dislikes(finalHolder);

            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        return convertView;
    }

    /**
     * Posts one vote update for the holder's comment. Volley builds the body from getParams when
     * it sends the request, so the body carries the counts shown in the row at that moment.
     */
    private void likes_dislikes(final ViewHolderItem holder) {
        String tag_string_req = "req_register";
        String URL_LIKES_DISLIKES = "http://backend.example/soccer_api/likes_dislikes_comments_chat_cricket.php";

        StringRequest strReq = new StringRequest(Request.Method.POST, URL_LIKES_DISLIKES, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // A successful reply must hold a soccer_comments object with comments, likes and
                // dislikes strings. Those values are read, but only a confirmation toast is shown.
                // A body that is not JSON, or a missing key, lands in the catch and is shown as an
                // error toast.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject soccer_comments = jsonObject.getJSONObject("soccer_comments");

                    String comments = soccer_comments.getString("comments");
                    String likes = soccer_comments.getString("likes");
                    String dislikes = soccer_comments.getString("dislikes");

                    Toast.makeText(holder.like.getContext(), "feedback submit!!!", Toast.LENGTH_SHORT).show();


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(holder.like.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Each Volley error type checked here maps to a message for the user. The toast
                // takes its context from the holder's like icon.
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
                Toast.makeText(holder.like.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The keys sent are comments, which holds the comment id, and likes and dislikes,
                // which hold the counts as displayed in the row.
                Map<String, String> params = new HashMap<>();
                params.put("comments", holder.comments_id);
                params.put("likes", holder.like_count.getText().toString());
                params.put("dislikes", holder.dislike_count.getText().toString());

                return params;

            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    /**
     * A per-row cache of the row's views, plus the entry values and working counts that the click
     * handlers and the request builder read.
     */
    public static class ViewHolderItem {
        public String comments_id, comments_str;
        public TextView d_name, d_date, like_count, dislike_count;
        TextView d_comments;
        public ImageView like, dislike;
        int count_dislike = 0, count_like = 0;
        public String name_str, date_str, like_str, dislikes_str, count_like_str, count_dislike_str;
        public boolean start = true;
        public boolean start1 = true;

    }
}
