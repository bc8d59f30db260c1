/*
 * Checks discussionActivity's comment form. Submitting with empty fields only shows the Fields
 * should not be Empty! toast and starts nothing. A filled form starts MainActivity with
 * live_tab_status yes, stores the comment on the server and shows the success toast.
 */
package com.dalviZo.LiveCricket2.activity;

import android.widget.EditText;

import com.dalviZo.LiveCricket2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class discussionActivityTest extends ServerTest {

    @Test
    public void anEmptyCommentIsRefused() {
        discussionActivity discussion = Robolectric.buildActivity(discussionActivity.class).setup().get();
        discussion.findViewById(R.id.cmt_btn).performClick();
        assertEquals("Fields should not be Empty!", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.nextIntent());
    }

    @Test
    public void aCommentIsStoredAndTheHomeScreenComesBack() throws Exception {
        // A MainActivity is built first from the keyed intent, ahead of the form, and the test
        // then expects the form to start a fresh one.
        Robolectric.buildActivity(MainActivity.class, withKeys(new android.content.Intent())).setup();
        discussionActivity discussion = Robolectric.buildActivity(discussionActivity.class).setup().get();
        ((EditText) discussion.findViewById(R.id.name_edt)).setText("Ravi");
        ((EditText) discussion.findViewById(R.id.comt_edt)).setText("What a finish!");
        discussion.findViewById(R.id.cmt_btn).performClick();

        MainActivity home = (MainActivity) StandIn.next();
        assertEquals("yes", home.getIntent().getStringExtra("live_tab_status"));
        // The stored comment is waited for rather than read at once, and its comments field must
        // hold exactly the typed text.
        StandIn.until(() -> server.comments().size() == 1);
        assertEquals("What a finish!", server.comments().get(0).getString("comments"));
        assertEquals("Successfully submmit", ShadowToast.getTextOfLatestToast());
    }
}
