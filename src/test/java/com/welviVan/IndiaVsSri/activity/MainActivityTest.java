/*
 * Tests the tabbed build of the app, launched from its launcher intent: a TabLayout over a
 * ViewPager holding one fragment per tab, each loading its list from the served data. tap selects
 * a tab, idles the main looper so the pager can commit the page, and returns the fragment marked
 * user-visible. list builds on tap and waits for the expected row count. The cases cover the fixed
 * tab titles and page classes, each tab's rendered rows, the stats tables and their reuse, video
 * and channel taps, and chat likes that must reach the server's record of the right comment.
 */
package com.welviVan.IndiaVsSri.activity;

import android.app.Application;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.VideoView;

import com.welviVan.IndiaVsSri.Fragments.Gallery;
import com.welviVan.IndiaVsSri.Fragments.Lastestnews;
import com.welviVan.IndiaVsSri.Fragments.Stats;
import com.welviVan.IndiaVsSri.Fragments.chat_room;
import com.welviVan.IndiaVsSri.Fragments.iplschedule;
import com.welviVan.IndiaVsSri.Fragments.live_streaming;
import com.welviVan.IndiaVsSri.Fragments.livecricket;
import com.welviVan.IndiaVsSri.Fragments.recent;
import com.welviVan.IndiaVsSri.Fragments.vedio_fragment;
import com.welviVan.IndiaVsSri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the package manager's launcher intent, so the activity the manifest marks as
        // launcher is built, and the cast requires it to be MainActivity.
        main = (MainActivity) StandIn.build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    // taps a tab and answers the page the pager then shows
    private Fragment tap(int tab) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Selecting a tab only schedules the page change. Idling lets the pager and fragment
        // manager finish before the shown page is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // FragmentPagerAdapter sets the user-visible hint on its primary page and clears it on
            // the others, so the first fragment with the hint set is the shown one.
            if (page.getUserVisibleHint()) {
                return page;
            }
        }
        // Fails the test here rather than returning null, which would only surface later as a
        // NullPointerException.
        throw new AssertionError("no page shown");
    }

    private ListView list(int tab, int rows) {
        ListView list = tap(tab).getView().findViewById(R.id.list_tracks);
        // Rows arrive after the tab's feed is read, so the test waits for the expected count
        // before returning the list.
        StandIn.until(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void tenTabsEachShowTheirPage() {
        // Ten tab titles, with the first one repeated at the end. The last tab opens a second
        // livecricket page.
        assertEquals(Arrays.asList("Live Cricket", "Recent Matches", "Fixtures", "News", "Stats", "Videos", "Gallery",
                "Chat Room", "Live Streaming", "Live Cricket"), StandIn.texts(main.findViewById(R.id.tab_layout)));
        Class<?>[] pages = {livecricket.class, recent.class, iplschedule.class, Lastestnews.class, Stats.class,
                vedio_fragment.class, Gallery.class, chat_room.class, live_streaming.class, livecricket.class};
        for (int tab = 0; tab < pages.length; tab++) {
            // Comparing exact classes catches a wrong tab-to-fragment mapping, not just a missing
            // page.
            assertEquals(pages[tab], tap(tab).getClass());
        }
    }

    @Test
    public void liveCricketListsTheMatchesInPlay() {
        assertEquals(Arrays.asList("India tour of Australia AUS vs IND, 1st ODI AUS IND IND won the toss and opted to bat",
                "New Zealand tour of England ENG vs NZ, 2nd Test ENG NZ Day 2: Stumps"), StandIn.rows(list(0, 2)));
    }

    @Test
    public void recentMatchesListTheirResults() {
        assertEquals(Arrays.asList("Ashes ENG vs AUS, 5th Test ENG AUS ENG won by 5 wkts"), StandIn.rows(list(1, 1)));
    }

    @Test
    public void fixturesShowStartsInOnlyWhereTheFeedGivesItEvenOnAReusedRow() {
        ListView fixtures = list(2, 2);
        List<String> rows = StandIn.rows(fixtures);
        assertEquals(Arrays.asList("India tour of Australia AUS Starts in 2 days IND Dec 14 Melbourne",
                "Sri Lanka tour of India IND SL Jan 5 Mumbai"), rows);

        // Row 1 has no starts-in text. Rebinding its view to row 0 must bring that text back,
        // matching row 0's fresh rendering.
        View row = fixtures.getAdapter().getView(1, null, fixtures);
        fixtures.getAdapter().getView(0, row, fixtures);
        assertEquals(rows.get(0), String.join(" ", StandIn.texts(row)));
    }

    @Test
    public void newsListsItsStories() {
        assertEquals(Arrays.asList("Kohli hits his 51st ODI century Sydney Dec 10 2026"), StandIn.rows(list(3, 1)));
    }

    @Test
    public void statsFillTheTestOdiAndT20TablesAndAReusedT20RowShowsItsOwnPlayer() {
        // Stats holds three child tables for Test, ODI and T20. The wait is on the T20 list, which
        // the test treats as the last to fill.
        Stats stats = (Stats) tap(4);
        StandIn.until(() -> stats.t20_fragment.T20_list.size() == 1);
        assertEquals(Arrays.asList("Joe Root 150 272 13006 50.8 57.1"), table(stats.test_fragment));
        assertEquals(Arrays.asList("Virat Kohli 295 283 13906 58.2 93.5"), table(stats.odi_fragment));
        // The double space marks a field the T20 row leaves empty, since the texts are joined with
        // single spaces.
        assertEquals(Arrays.asList("Suryakumar Yadav 83 79  2598 38.2 167.1"), table(stats.t20_fragment));

        // Adding the ODI player to the T20 backing list gives a second row with different data
        // without any reload.
        stats.t20_fragment.T20_list.add(stats.odi_fragment.Odi_list.get(0));
        ListView t20 = stats.t20_fragment.getView().findViewById(R.id.list_tracks);
        Adapter adapter = t20.getAdapter();
        // Row 0 is inflated, row 1 is built fresh once, then row 0's view is reused for position
        // 1. That view must show the ODI player's values in the T20 layout, including its empty
        // field.
        View first = adapter.getView(0, null, t20);
        adapter.getView(1, null, t20);
        adapter.getView(1, first, t20);
        assertEquals("Virat Kohli 295 283  13906 58.2 93.5", String.join(" ", StandIn.texts(first)));
    }

    @Test
    public void statsShownAgainHoldsItsThreeTablesOnce() {
        ViewPager pager = main.findViewById(R.id.pager);
        // Jumping to tab 4, then tab 9, then back, with no animation, moves the Stats page far
        // outside the pager's kept pages and then shows it again. Its child manager must hold
        // exactly three tables afterwards, so re-showing the page must not add them a second time.
        pager.setCurrentItem(4, false);
        pager.setCurrentItem(9, false);
        pager.setCurrentItem(4, false);
        // The class is checked first, so a count of three cannot come from some other fragment at
        // index 0.
        Fragment stats = main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Stats.class, stats.getClass());
        assertEquals(3, stats.getChildFragmentManager().getFragments().size());
    }

    private static List<String> table(Fragment fragment) {
        return StandIn.rows((ListView) fragment.getView().findViewById(R.id.list_tracks));
    }

    @Test
    public void aVideoPlaysInTheVideoScreenAndBackClosesIt() throws Exception {
        ListView videos = list(5, 1);
        assertEquals(Arrays.asList("AUS vs IND highlights"), StandIn.rows(videos));

        videos.getAdapter().getView(0, null, videos).performClick();
        video player = (video) StandIn.next();
        // Video rows play through an embed address in the video screen's WebView, not in a
        // VideoView.
        assertEquals("https://www.youtube.com/embed/xq9v", shadowOf((WebView) player.findViewById(R.id.webView)).getLastLoadedUrl());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void galleryListsItsAlbums() {
        assertEquals(Arrays.asList("India in Australia"), StandIn.rows(list(6, 1)));
    }

    @Test
    public void aChannelPlaysInTheVideoScreenAndAWebsiteOpensNothing() throws Exception {
        ListView channels = list(8, 2);
        assertEquals(Arrays.asList("Star Sports", "Cricbuzz"), StandIn.rows(channels));

        channels.getAdapter().getView(1, null, channels).performClick();
        // Tapping the website channel must start no activity.
        assertNull(StandIn.nextIntent());
        channels.getAdapter().getView(0, null, channels).performClick();
        video player = (video) StandIn.next();
        // The stream channel opens video, and its VideoView must have been given the stream's URI.
        assertEquals("http://streams.example/star.m3u8", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void chatRoomListsTheCommentsAndALikeOrDislikeReachesTheBackend() throws Exception {
        server.comment("Ravi", "What a finish!");
        // The chat page's list has the id data, not list_tracks like the other tabs, so list
        // cannot be used here.
        ListView comments = tap(7).getView().findViewById(R.id.data);
        StandIn.until(() -> comments.getAdapter().getCount() == 1);

        View row = comments.getAdapter().getView(0, null, comments);
        assertEquals("Ravi", StandIn.texts(row).get(0));
        row.findViewById(R.id.like).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("likes")));
        row.findViewById(R.id.dislike).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("dislikes")));
    }

    @Test
    public void aReusedChatRowLikesItsOwnCommentAndALikeTheServerLacksIsTold() throws Exception {
        server.comment("Ravi", "What a finish!");
        server.comment("Asha", "Great catch");
        ListView comments = tap(7).getView().findViewById(R.id.data);
        StandIn.until(() -> comments.getAdapter().getCount() == 2);

        View row = comments.getAdapter().getView(0, null, comments);
        row.findViewById(R.id.like).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("likes")));
        // Rebinding the first row's view to comment two must send the like for comment two. The
        // wait for any change followed by the assert of 1 requires a single increment.
        comments.getAdapter().getView(1, row, comments).findViewById(R.id.like).performClick();
        StandIn.until(() -> !"0".equals(server.comments().get(1).optString("likes")));
        assertEquals("1", server.comments().get(1).optString("likes"));

        // Serving src/test/data after the comments loaded changes what the server holds. The
        // dislike that follows must end in the not-found toast, not the no-connection one.
        serve("src/test/data");
        row.findViewById(R.id.dislike).performClick();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
    }
}
