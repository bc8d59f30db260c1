/*
 * Runs SplashActivity against different served config data and checks where each leads. Default
 * data opens MainActivity with seven home tiles and the second web link set, and ad data puts an
 * AdView for the served unit into the home screen's layout_ad. Missing data toasts NOT_FOUND and
 * starts nothing, and switched-off data opens App_On_Off_dialog with the served message. The last
 * test follows the service the splash screen starts, runs it once and checks that its notification
 * reopens SplashActivity.
 */
package com.dalviZo.LiveCricket2.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dalviZo.LiveCricket2.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import standin.ServerTest;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void configFeedOpensTheHomeGridWithItsSevenTiles() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next activity is read only once splash is finishing, so it is already started by
        // then.
        StandIn.until(splash::isFinishing);

        MainActivity main = (MainActivity) StandIn.next();
        assertEquals(Arrays.asList("Live Cricket", "Recent Matches", "Fixtures", "News", "Stats", "Videos", "Gallery"),
                StandIn.rows((GridView) main.findViewById(R.id.items)));
        // web_link2_url is static on MainActivity, so it is read from the class rather than from
        // main.
        assertEquals("http://www.icc-cricket.com", MainActivity.web_link2_url);
    }

    @Test
    public void adsOnShowTheBannerOfItsUnit() throws Exception {
        serve("src/test/data-ads");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        MainActivity main = (MainActivity) StandIn.next();
        AdView banner = (AdView) ((ViewGroup) main.findViewById(R.id.layout_ad)).getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/1111111111", banner.getAdUnitId());
        // The banner is expected to hold no text of its own.
        assertEquals(Collections.emptyList(), StandIn.texts(banner));
    }

    @Test
    public void missingConfigFeedToastsAndOpensNoScreen() throws Exception {
        serve("src/test/no-data");
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        // A null next intent shows that no screen was started after the failed load.
        assertNull(StandIn.nextIntent());
    }

    @Test
    public void switchedOffAppShowsItsMessage() throws Exception {
        serve("src/test/data-off");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.until(splash::isFinishing);

        App_On_Off_dialog dialog = (App_On_Off_dialog) StandIn.next();
        assertEquals("This app has moved", ((TextView) dialog.findViewById(R.id.txt_data)).getText().toString());
    }

    @Test
    public void myServiceIsStartedAndNotifiesAStreamThatOpensTheApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedService returns the recorded intent without running the service, so the
        // service is built from that intent by hand below.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());

        // The service is created and sent one start command, with flags 0 and start id 1, before
        // the notification is awaited.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StandIn.until(() -> shadowOf(manager).size() == 1);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The tap target is the intent saved inside the notification's content PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
