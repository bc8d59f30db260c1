package com.welviVan.IndiaVsSri.activity;

import android.view.View;
import android.widget.ListView;

import com.welviVan.IndiaVsSri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends ServerTest {

    @Test
    public void commentsAreListedAndALikeOrDislikeReachesTheBackend() throws Exception {
        server.comment("Ravi", "What a finish!");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        ListView comments = player.findViewById(R.id.list_tracks);
        StandIn.until(() -> comments.getAdapter().getCount() == 1);

        View row = comments.getAdapter().getView(0, null, comments);
        assertEquals("Ravi", StandIn.texts(row).get(0));
        row.findViewById(R.id.like).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("likes")));
        row.findViewById(R.id.dislike).performClick();
        StandIn.until(() -> "1".equals(server.comments().get(0).optString("dislikes")));
    }
}
