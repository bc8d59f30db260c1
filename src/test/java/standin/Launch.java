package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

// The start of an app (README, Starts): its launcher under Robolectric against the stand-in server on
// stubs/data, followed through every screen it starts; prints what the last one shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        StandInServer server = StandIn.start("stubs/data");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("== " + intent.getComponent().getShortClassName());
            screen = StandIn.build(intent);
            StandIn.settle(3000);
            intent = shadowOf(app).getNextStartedActivity();
        }
        for (String text : StandIn.texts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
        server.stop();
    }
}
