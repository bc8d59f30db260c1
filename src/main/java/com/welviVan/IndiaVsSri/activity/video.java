/*
 * Chooses between two players by the live_url extra: with it, the WebView is hidden and a
 * VideoView streams that address; without it, the WebView loads a YouTube embed page for the
 * vediourl id.
 */
package com.welviVan.IndiaVsSri.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.welviVan.IndiaVsSri.R;

// Plays a channel's live_url, or the video whose id comes as vediourl; Back closes it.
public class video extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        String live_url = getIntent().getStringExtra("live_url");
        WebView browser = (WebView) findViewById(R.id.webView);
        if (live_url != null) {
            browser.setVisibility(View.GONE);
            VideoView videoView = (VideoView) findViewById(R.id.video_view);
            videoView.setVideoURI(Uri.parse(live_url));
            videoView.start();
        } else {
            // The YouTube embed player needs JavaScript to play.
            browser.getSettings().setJavaScriptEnabled(true);
            // A missing vediourl extra becomes the text null in this address.
            browser.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("vediourl"));
        }
    }
}
