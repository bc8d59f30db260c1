/*
 * Opens the Live Cricket screen of FragmentsActivity and follows a match from its row to
 * Match_commentery_view, then on to full_scoreboard. It checks each screen's text once its data
 * has arrived. The matches helper builds the activity and returns its list when it holds the
 * expected count, and each further screen is picked up with StandIn.next after a click. Other
 * tests switch the served data with serve to cover commentary and scorecard the server lacks, a
 * broken scorecard answering after its screen is gone, and a match where the second team is
 * batting.
 */
package com.dalviZo.LiveCricket2.Fragments;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.dalviZo.LiveCricket2.activity.FragmentsActivity;
import com.dalviZo.LiveCricket2.activity.Match_commentery_view;
import com.dalviZo.LiveCricket2.activity.full_scoreboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class livecricketTest extends ServerTest {

    // the Live Cricket screen's list, once it holds this many matches
    private static ListView matches(int rows) {
        // Each call builds a new activity, so two calls in one test give two separate screens.
        FragmentsActivity screen = Robolectric.buildActivity(FragmentsActivity.class,
                withKeys(new Intent()).putExtra("frag_name", "Live Cricket")).setup().get();
        ListView matches = screen.findViewById(R.id.list_tracks);
        StandIn.until(() -> matches.getAdapter().getCount() == rows);
        return matches;
    }

    @Test
    public void matchOpensItsCommentaryAndThatItsScoreboard() throws Exception {
        ListView matches = matches(2);
        // The default data holds two matches, and row 0 joins series name, teams and toss status
        // into one string.
        assertEquals("India tour of Australia AUS vs IND AUS IND IND won the toss and opted to bat", StandIn.rows(matches).get(0));

        matches.getAdapter().getView(0, null, matches).performClick();
        Match_commentery_view commentary = (Match_commentery_view) StandIn.next();
        ListView lines = commentary.findViewById(R.id.com_list);
        StandIn.until(() -> lines.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("10.1 Kohli drives through covers for four", "10.2 Defended back to the bowler"), StandIn.rows(lines));

        // main_layout on the commentary screen is the control that leads on to the full
        // scoreboard.
        commentary.findViewById(R.id.main_layout).performClick();
        full_scoreboard scoreboard = (full_scoreboard) StandIn.next();
        ListView batting = scoreboard.findViewById(R.id.list);
        StandIn.until(() -> batting.getAdapter().getCount() == 1);
        assertEquals("Virat Kohli 101 90 9 2 112.2 not out", StandIn.rows(batting).get(0));
        // list_bowlings is read without its own wait, so the test counts on it being filled by the
        // time the batting list is.
        assertEquals("Pat Cummins 8 1 40 2 0 1 5.0", StandIn.rows((ListView) scoreboard.findViewById(R.id.list_bowlings)).get(0));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }

    @Test
    public void aMatchWhoseCommentaryAndScorecardTheServerLacksSaysSo() throws Exception {
        // serve is called before the list is built, so every screen in this test reads the
        // data-batting set, which holds one match.
        serve("src/test/data-batting");
        ListView matches = matches(1);
        matches.getAdapter().getView(0, null, matches).performClick();
        Match_commentery_view commentary = (Match_commentery_view) StandIn.next();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));

        // Resetting the toast means the next wait can only be met by a new toast from the
        // scoreboard, not by the one the commentary screen already showed.
        ShadowToast.reset();
        commentary.findViewById(R.id.main_layout).performClick();
        // The scoreboard activity that was started is not needed, so the returned value is
        // dropped.
        StandIn.next();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }

    @Test
    public void aBrokenScorecardThatAnswersAfterItsScreenClosedIsToldWithoutACrash() {
        // Holding the server's monitor for the whole lifecycle means any server code synchronizing
        // on the same object cannot answer until destroy has run.
        synchronized (server) { // the server answers once the screen has closed
            // The activity gets the datapath extra broken/ with no withKeys call, and is taken
            // through pause, stop and destroy inside the lock.
            Robolectric.buildActivity(full_scoreboard.class, new Intent().putExtra("datapath", "broken/")).setup().pause().stop().destroy();
        }
        // Any toast ends the wait, and the assertion then requires it to start with Error:, so the
        // failure is reported instead of crashing the closed screen.
        StandIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void battingTeam2StandsBesideItsScoreInTheRowAndTheCommentary() throws Exception {
        serve("src/test/data-batting");
        ListView matches = matches(1);
        // In this data the row places PAK beside 141/4, ahead of NZ and its score, followed by the
        // chase text.
        assertEquals("Pakistan tour of New Zealand NZ vs PAK PAK 141/4 NZ 182/6 PAK need 42 runs", StandIn.rows(matches).get(0));

        matches.getAdapter().getView(0, null, matches).performClick();
        Match_commentery_view commentary = (Match_commentery_view) StandIn.next();
        // team1 holds the batting side, bateamscore holds that side's score, and team2 holds the
        // other side.
        assertEquals("Pakistan", ((TextView) commentary.findViewById(R.id.team1)).getText().toString());
        assertEquals("141/4", ((TextView) commentary.findViewById(R.id.bateamscore)).getText().toString());
        assertEquals("New Zealand", ((TextView) commentary.findViewById(R.id.team2)).getText().toString());
    }
}
