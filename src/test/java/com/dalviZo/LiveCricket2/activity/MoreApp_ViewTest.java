/*
 * Checks MoreApp_View's list of other apps and its loader. The first test waits for one app, taps
 * it and expects an ACTION_VIEW intent for that app's store address. The second covers both ways
 * loading can end without rows: an empty app list shows NomatchFound, and a missing feed shows the
 * NOT_FOUND toast. In both cases the loader view ends GONE.
 */
package com.dalviZo.LiveCricket2.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class MoreApp_ViewTest extends ServerTest {

    @Test
    public void listsTheAppsAndATapOpensItsAddress() {
        MoreApp_View more = Robolectric.buildActivity(MoreApp_View.class).setup().get();
        ListView apps = more.findViewById(R.id.listview);
        StandIn.until(() -> apps.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("Live Football"), StandIn.rows(apps));

        // As in the other lists, the row view is built from the adapter and clicked directly, so
        // its own click listener is what starts the intent.
        apps.getAdapter().getView(0, null, apps).performClick();
        Intent open = StandIn.nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=live.football"), open.getData());
    }

    @Test
    public void theLoaderStopsOnAnEmptyListOrAMissingFeedAndTellsWhich() throws Exception {
        // serve is switched before each build, so the first activity reads the empty-list data and
        // the second reads no data at all.
        serve("src/test/data-no-apps");
        MoreApp_View more = Robolectric.buildActivity(MoreApp_View.class).setup().get();
        View none = more.findViewById(R.id.NomatchFound);
        StandIn.until(() -> none.getVisibility() == View.VISIBLE);
        // The loader is checked only once NomatchFound is visible, so it must already be GONE at
        // that point.
        assertEquals(View.GONE, more.findViewById(R.id.loader).getVisibility());

        serve("src/test/no-data");
        more = Robolectric.buildActivity(MoreApp_View.class).setup().get();
        StandIn.until(() -> NOT_FOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, more.findViewById(R.id.loader).getVisibility());
    }
}
