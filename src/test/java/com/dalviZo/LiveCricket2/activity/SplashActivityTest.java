package com.dalviZo.LiveCricket2.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void configFeedOpensTheHomeGridWithItsSevenTiles() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        MainActivity main = (MainActivity) StandIn.next();
        assertEquals(Arrays.asList("Live Cricket", "Recent Matches", "Fixtures", "News", "Stats", "Videos", "Gallery"),
                StandIn.rows((GridView) main.findViewById(R.id.items)));
        assertEquals("http://www.icc-cricket.com", MainActivity.web_link2_url);
    }

    @Test
    public void switchedOffAppShowsItsMessage() throws Exception {
        server.stop();
        server = StandIn.start("src/test/data-off");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        App_On_Off_dialog dialog = (App_On_Off_dialog) StandIn.next();
        assertEquals("This app has moved", ((TextView) dialog.findViewById(R.id.txt_data)).getText().toString());
    }

    @Test
    public void myServiceIsStartedAndNotifiesAStreamThatOpensTheApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.until(() -> shadowOf(manager).size() == 1);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
