package standin;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

// The start of an app (README, Starts): its launcher under Robolectric against the stand-in server on
// stubs/data, followed through every screen it starts; prints what the last one shows, then runs the
// services it started and prints the notifications they posted.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // The server runs on stubs/data here, not on the tests' src/test/data.
        StandInServer server = StandIn.start("stubs/data");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Follow each started screen until one starts no other. screen then holds the last screen
        // shown.
        while (intent != null) {
            System.out.println("== " + intent.getComponent().getShortClassName());
            screen = StandIn.build(intent);
            // Let the screen's loads finish, so an activity started after a reply is still seen.
            StandIn.settle(3000);
            // Each call takes the next started activity off the queue, so the loop ends once it is
            // empty.
            intent = shadowOf(app).getNextStartedActivity();
        }
        for (String text : StandIn.texts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
        // the services the app started run too, as the system would run them
        for (intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            System.out.println("== " + intent.getComponent().getShortClassName());
            // startCommand(0, 1) means no flags and start id 1, as for a first start.
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
            StandIn.settle(3000);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read the notifications only after every service has run and settled.
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE));
        }
        server.stop();
    }
}
