/*
 * Opens Live_Streaming_activity with the keyed intent and checks its two channels. The first plays
 * its stream address in the video screen's VideoView, and the second loads its address in
 * webActivity's WebView. Back from the video player starts the list again with live_tab_status
 * yes, and back from the list reaches MainActivity carrying the web link names. A second test
 * serves no data and expects the NOT_FOUND toast.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.dalviZo.LiveCricket2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Live_Streaming_activityTest extends ServerTest {

    @Test
    public void channelsOpenTheVideoOrTheWebsiteAndBackReturns() throws Exception {
        Live_Streaming_activity streams = Robolectric.buildActivity(Live_Streaming_activity.class, withKeys(new Intent())).setup().get();
        ListView channels = streams.findViewById(R.id.list_tracks);
        StandIn.until(() -> channels.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Star Sports", "Cricbuzz"), StandIn.rows(channels));

        // Position 0 is the stream channel and position 1 the website channel, so the order of the
        // served list matters to both branches.
        channels.getAdapter().getView(0, null, channels).performClick();
        video player = (video) StandIn.next();
        assertEquals("http://streams.example/star.m3u8", shadowOf((android.widget.VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
        // Back both finishes the player and starts a new Live_Streaming_activity, which is read as
        // the next activity instead of returning to streams.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        Live_Streaming_activity back = (Live_Streaming_activity) StandIn.next();
        assertEquals("yes", back.getIntent().getStringExtra("live_tab_status"));

        // The second click goes through the original streams list, whose adapter is still usable
        // after the player has closed.
        channels.getAdapter().getView(1, null, channels).performClick();
        webActivity site = (webActivity) StandIn.next();
        assertEquals("http://www.cricbuzz.com", shadowOf((WebView) site.findViewById(R.id.webView)).getLastLoadedUrl());
        site.onBackPressed();
        // The activity started by the site's back press is skipped over.
        StandIn.next();

        streams.onBackPressed();
        MainActivity home = (MainActivity) StandIn.next();
        assertEquals("Cricbuzz", home.getIntent().getStringExtra("web_link1_name"));
    }

    @Test
    public void channelsTheServerLacksAreToldAsSuch() throws Exception {
        serve("src/test/no-data");
        Robolectric.buildActivity(Live_Streaming_activity.class, withKeys(new Intent())).setup();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
    }
}
