/*
 * Exercises MainActivity's home grid, navigation drawer, Disclaimer menu and the exit dialog shown
 * on back. openHome builds a fresh MainActivity from the keyed intent before every test, so each
 * test starts on the home screen. Grid and drawer taps are checked by reading the next started
 * intent or activity through StandIn. The exit dialog's buttons are clicked on the dialog itself,
 * with the main looper idled so posted work runs before the check.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.dalviZo.LiveCricket2.Fragments.Lastestnews;
import com.dalviZo.LiveCricket2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private MainActivity main;

    @Before
    public void openHome() {
        main = Robolectric.buildActivity(MainActivity.class, withKeys(new Intent())).setup().get();
    }

    @Test
    public void aTileOpensItsScreen() throws Exception {
        GridView grid = main.findViewById(R.id.items);
        // Tile index 3 is News, as the frag_name check below confirms, and tapping it also
        // finishes the home screen.
        grid.getAdapter().getView(3, null, grid).performClick();
        assertTrue(main.isFinishing());

        FragmentsActivity screen = (FragmentsActivity) StandIn.next();
        // frag_name is a static field, so it is shared by every FragmentsActivity instance and
        // read from the class.
        assertEquals("News", FragmentsActivity.frag_name);
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof Lastestnews);
    }

    @Test
    public void drawerEntriesDoWhatDisplayViewSays() {
        ListView drawer = main.findViewById(R.id.drawerList);
        // Drawer positions 0 to 6 each start FragmentsActivity with these names in this order;
        // positions 7 to 10 do other things and are checked one by one after the loop.
        String[] screens = {"Live Cricket", "Recent Matches", "Fixtures", "News", "Stats", "Videos", "Gallery"};
        for (int position = 0; position < screens.length; position++) {
            // A null view and id 0 are passed, so the drawer's listener is expected to act on the
            // position alone.
            drawer.performItemClick(null, position, 0);
            assertEquals(screens[position], StandIn.nextIntent().getStringExtra("frag_name"));
        }

        drawer.performItemClick(null, 7, 0);
        assertEquals("About Us", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        drawer.performItemClick(null, 8, 0);
        Intent rate = StandIn.nextIntent();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.fotballfans.livesoccer"), rate.getData());

        drawer.performItemClick(null, 9, 0);
        // Position 9 starts a chooser that wraps the real intent in EXTRA_INTENT, so the
        // ACTION_SEND intent is unpacked from there.
        Intent share = StandIn.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        drawer.performItemClick(null, 10, 0);
        assertEquals(MoreApp_View.class.getName(), StandIn.nextIntent().getComponent().getClassName());
    }

    @Test
    public void disclaimerMenuShowsTheDisclaimer() {
        shadowOf(main).clickMenuItem(R.id.action_Disclaimer);
        assertEquals(main.getString(R.string.disclaimer_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void backAsksForConfirmationAndNoCloses() {
        main.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirmation", shadowOf(confirm).getTitle());

        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog button clicks are handled through a posted message, so the main looper is
        // idled before checking that the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateInTheExitDialogOpensThisAppsStorePage() {
        main.onBackPressed();
        // The neutral button is the rate option, and its store link names this app's own package,
        // unlike the drawer's rate entry at position 8.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dalviZo.LiveCricket2"), StandIn.nextIntent().getData());
    }
}
