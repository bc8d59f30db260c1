/*
 * Drives FragmentsActivity through Robolectric, one screen per frag_name extra, and checks what
 * each screen's list shows once the served feed has filled it. It also follows a tap from a list
 * row into the video and album screens. Each test builds a fresh activity through open, which
 * stores it in the screen field and returns its list_tracks ListView once the adapter count
 * matches. Rows are compared as the joined strings StandIn.rows gives back, and the screen started
 * by a tap is taken from StandIn.next.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.FragmentsActivity;
import com.dalviZo.LiveCricket2.activity.Gallery_details;
import com.dalviZo.LiveCricket2.activity.video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTest {

    /**
     * Holds the activity from the latest open or Stats build, so a test can reach its fragments;
     * each build replaces it.
     */
    private FragmentsActivity screen;

    /**
     * rows must equal the feed's item count exactly, because the wait checks for equality, not for
     * at least that many.
     */
    private ListView open(String frag_name, int rows) {
        screen = Robolectric.buildActivity(FragmentsActivity.class,
                withKeys(new Intent()).putExtra("frag_name", frag_name)).setup().get();
        ListView list = screen.findViewById(R.id.list_tracks);
        StandIn.until(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void recentMatchesListTheirResults() {
        assertEquals(Arrays.asList("Ashes ENG vs AUS, 5th Test ENG AUS ENG won by 5 wkts"), StandIn.rows(open("Recent Matches", 1)));
    }

    @Test
    public void fixturesShowStartsInOnlyWhereTheFeedGivesIt() {
        // The first fixture carries a Starts in text and the second has none, so together they
        // check that the text appears only for entries that supply it.
        List<String> rows = StandIn.rows(open("Fixtures", 2));
        assertEquals("India tour of Australia AUS Starts in 2 days IND Dec 14 Melbourne", rows.get(0));
        assertEquals("Sri Lanka tour of India IND SL Jan 5 Mumbai", rows.get(1));
    }

    @Test
    public void newsListsItsStories() {
        assertEquals(Arrays.asList("Kohli hits his 51st ODI century Sydney Dec 10 2026"), StandIn.rows(open("News", 1)));
    }

    @Test
    public void statsFillTheTestOdiAndT20Tables() {
        // Stats is built here without open because its tables live in child fragments, not in a
        // list_tracks list on the activity.
        screen = Robolectric.buildActivity(FragmentsActivity.class,
                withKeys(new Intent()).putExtra("frag_name", "Stats")).setup().get();
        // The first fragment in the manager is taken as the Stats fragment for frag_name Stats,
        // and the cast fails if it is anything else.
        Stats stats = (Stats) screen.getSupportFragmentManager().getFragments().get(0);
        // Only the T20 list size is waited on, and the Test and ODI tables are read straight
        // after, so the test counts on them being filled by then.
        StandIn.until(() -> stats.t20_fragment.T20_list.size() == 1);
        assertEquals(Arrays.asList("Joe Root 150 272 13006 50.8 57.1"), table(stats.test_fragment));
        assertEquals(Arrays.asList("Virat Kohli 295 283 13906 58.2 93.5"), table(stats.odi_fragment));
        // The double space is part of the expected joined text and must stay for the comparison to
        // hold.
        assertEquals(Arrays.asList("Suryakumar Yadav 83 79  2598 38.2 167.1"), table(stats.t20_fragment));
    }

    /**
     * Reads a stats child fragment's list_tracks rows; this throws if the fragment has no view
     * yet, since getView is then null.
     */
    private static List<String> table(android.support.v4.app.Fragment fragment) {
        return StandIn.rows((ListView) fragment.getView().findViewById(R.id.list_tracks));
    }

    @Test
    public void aVideoPlaysInTheVideoScreen() throws Exception {
        ListView videos = open("Videos", 1);
        assertEquals("AUS vs IND highlights", StandIn.rows(videos).get(0));

        // getView with a null convertView builds a fresh row, and performClick runs that row
        // view's own click listener rather than the ListView item listener.
        videos.getAdapter().getView(0, null, videos).performClick();
        video player = (video) StandIn.next();
        assertEquals("https://www.youtube.com/embed/xq9v", shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void anAlbumOpensItsPhotos() throws Exception {
        ListView albums = open("Gallery", 1);
        albums.getAdapter().getView(0, null, albums).performClick();
        Gallery_details details = (Gallery_details) StandIn.next();
        // The album's id reaches Gallery_details through the album_url extra, here 101 from the
        // served album list.
        assertEquals("101", details.getIntent().getStringExtra("album_url"));

        ListView photos = details.findViewById(R.id.list);
        StandIn.until(() -> photos.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Kohli celebrates", "A full house at the SCG"), StandIn.rows(photos));
        assertEquals("India in Australia", ((TextView) details.findViewById(R.id.gallery_detail_text)).getText().toString());
        // The latest dialog must already have been dismissed once the photos have loaded.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }

    @Test
    public void anAlbumTheServerLacksIsToldAsSuch() throws Exception {
        ListView albums = open("Gallery", 1);
        // serve is switched only after the album list has loaded, so just the album detail request
        // meets the empty data set.
        serve("src/test/no-data");
        albums.getAdapter().getView(0, null, albums).performClick();
        Gallery_details details = (Gallery_details) StandIn.next();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
        // After the failed load the photo list has an adapter, but it holds zero items.
        assertEquals(0, ((ListView) details.findViewById(R.id.list)).getAdapter().getCount());
    }
}
