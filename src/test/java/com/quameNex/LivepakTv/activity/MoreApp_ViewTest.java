/*
 * Opens the more-apps screen without extras, waits for its single listed app, and checks that
 * tapping the row starts a view intent on that app's store address.
 */
package com.quameNex.LivepakTv.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.quameNex.LivepakTv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MoreApp_ViewTest extends ServerTest {

    @Test
    public void listsTheAppsAndATapOpensItsAddress() {
        MoreApp_View more = Robolectric.buildActivity(MoreApp_View.class).setup().get();
        ListView apps = more.findViewById(R.id.list_tracks);
        // The list fills only after the feed is read, so the test waits for exactly one row before
        // reading it.
        StandIn.until(() -> apps.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("Live Football"), StandIn.rows(apps));

        apps.getAdapter().getView(0, null, apps).performClick();
        Intent open = StandIn.nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=live.football"), open.getData());
    }
}
