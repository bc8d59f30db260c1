/*
 * Plays a match video. A "live_url" extra streams in the VideoView with the WebView hidden;
 * otherwise the "vediourl" extra is loaded as a YouTube embed page in the WebView. Back reopens
 * the channel list only when "back_key" is "activity".
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dalviZo.LiveCricket2.R;

public class video extends AppCompatActivity {

    String live_url, vediourl, back_key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        live_url = getIntent().getStringExtra("live_url");
        vediourl = getIntent().getStringExtra("vediourl");
        back_key = getIntent().getStringExtra("back_key");
        // A live_url takes precedence, so vediourl is only used when live_url is absent.
        if (live_url != null) {
            findViewById(R.id.webView).setVisibility(View.GONE);
            VideoView videoView = (VideoView) findViewById(R.id.video_view);
            videoView.setVideoURI(Uri.parse(live_url));
            videoView.start();
        } else {
            WebView browser = (WebView) findViewById(R.id.webView);
            browser.getSettings().setJavaScriptEnabled(true);
            browser.loadUrl("https://www.youtube.com/embed/" + vediourl);
        }
    }

    @Override
    public void onBackPressed() {
        // Calling equals on the literal means a missing back_key (null) just skips the restart and
        // falls through to finish.
        if ("activity".equals(back_key)) {
            // the channel list finished itself: back to it with the ten keys it was started with
            startActivity(new Intent(this, Live_Streaming_activity.class).putExtras(getIntent()));
        }
        finish();
    }
}
