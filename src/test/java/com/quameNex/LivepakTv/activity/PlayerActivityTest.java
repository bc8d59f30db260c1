/*
 * Exercises the comment list of PlayerActivity and the fixtures list of Sechadual_activity against
 * the served data. Comments seeded through server.comment appear as rows. A like or dislike must
 * change the server's counts for the comment the row shows, even when ListView reuses one row view
 * for another position. A like sent after the server stops must show the no-connection toast. For
 * fixtures, a row view rebound to an earlier position must show only that position's fields.
 */
package com.quameNex.LivepakTv.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quameNex.LivepakTv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends ServerTest {

    @Test
    public void commentsAreListedAndALikeOrDislikeReachesTheBackend() throws Exception {
        // Seeded before the activity is built, so the first load already contains the comment.
        server.comment("Ravi", "What a finish!");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        ListView comments = player.findViewById(R.id.list_tracks);
        StandIn.until(() -> comments.getAdapter().getCount() == 1);

        View row = comments.getAdapter().getView(0, null, comments);
        assertEquals("Ravi", StandIn.texts(row).get(0));
        row.findViewById(R.id.like).performClick();
        // Success is read from the server's stored record, so it proves the request arrived, not
        // only that the row's label changed.
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("likes")));
        row.findViewById(R.id.dislike).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("dislikes")));
    }

    @Test
    public void aReusedRowLikesItsOwnCommentAndEachCommentKeepsItsCount() throws Exception {
        server.comment("Ravi", "What a finish!");
        server.comment("Asha", "Great catch");
        ListView comments = Robolectric.buildActivity(PlayerActivity.class).setup().get().findViewById(R.id.list_tracks);
        StandIn.until(() -> comments.getAdapter().getCount() == 2);

        View row = comments.getAdapter().getView(0, null, comments);
        row.findViewById(R.id.like).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("likes")));
        // Passing the first row as convertView rebinds it to the second comment, so the like must
        // reach the server's second record, not the first.
        comments.getAdapter().getView(1, row, comments).findViewById(R.id.like).performClick();
        // Waiting for any change from 0 and then asserting 1 requires a single increment on this
        // comment.
        StandIn.until(() -> !"0".equals(server.comments().get(1).optString("likes")));
        assertEquals("1", server.comments().get(1).optString("likes"));

        // Rebinding the shared view to position 0 must restore that comment's own count of 1. A
        // second like on it takes the server's count back to 0, so repeated likes toggle.
        comments.getAdapter().getView(0, row, comments);
        assertEquals("1", ((TextView) row.findViewById(R.id.count_like)).getText().toString());
        row.findViewById(R.id.like).performClick();
        StandIn.until(() -> "0".equals(server.comments().get(0).optString("likes")));
    }

    @Test
    public void aLikeThatCannotReachTheServerIsToldAsSuch() throws Exception {
        server.comment("Ravi", "What a finish!");
        ListView comments = Robolectric.buildActivity(PlayerActivity.class).setup().get().findViewById(R.id.list_tracks);
        StandIn.until(() -> comments.getAdapter().getCount() == 1);
        // Stopped after the list has loaded, so only the like request meets the dead server.
        server.stop();
        comments.getAdapter().getView(0, null, comments).findViewById(R.id.like).performClick();
        StandIn.until(() -> NO_CONNECTION.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sechadualListsTheFixturesAlsoOnAReusedRow() {
        Sechadual_activity fixtures = Robolectric.buildActivity(Sechadual_activity.class).setup().get();
        ListView list = fixtures.findViewById(R.id.list_tracks);
        StandIn.until(() -> list.getAdapter().getCount() == 2);
        List<String> rows = StandIn.rows(list);
        assertEquals(Arrays.asList("India tour of Australia AUS Starts in 2 days IND Dec 14 Melbourne",
                "Sri Lanka tour of India IND SL Jan 5 Mumbai"), rows);

        // Row 1 has no starts-in text. When its view is rebound to row 0 that text must come back,
        // so the result equals row 0's fresh rendering.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(rows.get(0), String.join(" ", StandIn.texts(list.getAdapter().getView(0, row, list))));
    }
}
