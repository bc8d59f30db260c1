/*
 * Follows the app from the splash screen into home. The splash reads the config feed and then
 * opens MainActivity, opens the switched-off message screen, or shows a toast when the feed is
 * missing. On home, the score feed fills a ViewPager with one page per live match, and a
 * CircleIndicator shows one dot per page. The news feed fills a list. The live strip shows only
 * when the feed's flag says yes, and with ads on, a banner for the configured unit is added. Each
 * case picks its data directory with serve before any activity is built.
 */
package com.quameNex.LivepakTv.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.quameNex.LivepakTv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import me.relex.circleindicator.CircleIndicator;
import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void configFeedOpensTheHomeWithAPageAndADotPerLiveMatchAndTheNews() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishing is taken as the point where it has started the next screen, so
        // StandIn.next can then return MainActivity.
        StandIn.until(splash::isFinishing);

        MainActivity main = (MainActivity) StandIn.next();
        ListView news = main.findViewById(R.id.list_items);
        StandIn.until(() -> news.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("Kohli hits his 51st ODI century Sydney Dec 10 2026"), StandIn.rows(news));
        ViewPager pager = main.findViewById(R.id.pager);
        // The default feed has two live matches, which gives two pages. The indicator bound to the
        // pager must then show two dots.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((CircleIndicator) main.findViewById(R.id.indicator)).getChildCount());
        // instantiateItem inflates page 1 directly, without scrolling, so its texts can be read:
        // series, match, both team codes and the status.
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(Arrays.asList("New Zealand tour of England", "ENG vs NZ, 2nd Test", "ENG", "NZ", "Day 2: Stumps"), StandIn.texts(page));

        View live = main.findViewById(R.id.livestreaming);
        assertEquals(View.VISIBLE, live.getVisibility());
        // The strip opens Live_Streaming_activity and forwards the second web link's URL from the
        // home intent.
        live.performClick();
        Live_Streaming_activity streams = (Live_Streaming_activity) StandIn.next();
        assertEquals("http://www.icc-cricket.com", streams.getIntent().getStringExtra("web_link2_url"));
    }

    @Test
    public void liveStripStaysHiddenUnlessTheFeedSaysYes() {
        // Built straight from an intent, skipping the splash, with the flag set to no. The strip
        // must then be GONE, not just invisible, so it takes no space.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                withKeys(new Intent()).putExtra("live_tab_status", "no")).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.livestreaming).getVisibility());
    }

    @Test
    public void battingTeam2StandsBesideItsScore() throws Exception {
        // In this data the second team is batting. The expected order puts each team code directly
        // before its own score, so the scores must not be swapped between teams.
        serve("src/test/data-batting");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withKeys(new Intent())).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        // Home loads scores itself here, so the test waits for the pager count. This feed holds a
        // single match.
        StandIn.until(() -> pager.getAdapter().getCount() == 1);

        View page = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(Arrays.asList("Pakistan tour of New Zealand", "NZ vs PAK, 3rd T20I", "PAK", "141/4", "NZ", "182/6", "PAK need 42 runs"),
                StandIn.texts(page));
    }

    @Test
    public void aMissingScoreOrNewsFeedIsToldAndTheNewsComesWithoutTheScores() throws Exception {
        // This directory has news but no score feed. The news list must still fill while the
        // not-found toast shows and the last dialog ends dismissed.
        serve("src/test/data-news");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, withKeys(new Intent())).setup().get();
        ListView news = main.findViewById(R.id.list_items);
        StandIn.until(() -> news.getAdapter().getCount() == 1);
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());

        // Clearing the first toast means the next wait can only end on a new one, raised by a
        // score feed served without news.
        ShadowToast.reset();
        serve("src/test/data-batting");
        Robolectric.buildActivity(MainActivity.class, withKeys(new Intent())).setup();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void adsOnShowTheBannerOfItsUnit() throws Exception {
        serve("src/test/data-ads");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        MainActivity main = (MainActivity) StandIn.next();
        AdView banner = (AdView) ((ViewGroup) main.findViewById(R.id.layout_ad)).getChildAt(0);
        // The banner is the first child added to layout_ad and must carry the unit id from the
        // served ad config. It renders no text in the test.
        assertEquals("ca-app-pub-0000000000000000/1111111111", banner.getAdUnitId());
        assertEquals(Collections.emptyList(), StandIn.texts(banner));
    }

    @Test
    public void missingConfigFeedToastsAndOpensNoScreen() throws Exception {
        serve("src/test/no-data");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Any toast ends the wait. The next lines then require the not-found text and no started
        // screen, so the splash stops at the toast.
        StandIn.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.nextIntent());
    }

    @Test
    public void switchedOffAppShowsItsMessage() throws Exception {
        serve("src/test/data-off");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        // When the config switches the app off, the splash opens App_On_Off_dialog instead of
        // home, and txt_data holds the message from the feed.
        App_On_Off_dialog dialog = (App_On_Off_dialog) StandIn.next();
        assertEquals("This app has moved", ((TextView) dialog.findViewById(R.id.txt_data)).getText().toString());
    }
}
