package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

// Test helpers: the stand-in server as the JVM's HTTP proxy, the main looper run while the
// network answers, and the texts a screen shows.
public class StandIn {

    /**
     * Only the http.* proxy properties are set, so only plain-http URLs reach the server. The port
     * is whichever free port the server bound, so each later start replaces it.
     */
    public static StandInServer start(String data) throws IOException {
        StandInServer server = new StandInServer(new File(data));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * Checks done about every 10 ms and runs the main looper between checks. It fails with an
     * AssertionError once 15 seconds of wall time pass. If done is already true, there is no sleep
     * and only the final idle runs.
     */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the network");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the last callback posted after done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For waits with no condition: settle(200) lets at least 200 ms pass while still running the
     * main looper.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() > end);
    }

    // the activity the app started last, created as the system would
    public static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent it returns, so a second call sees a different
        // one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return build(intent);
    }

    public static Activity build(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. setup() takes the activity through create,
        // start and resume.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Unlike next, this gives null when nothing was started and builds no activity.
     */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // the texts of each row an adapter view holds
    public static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(String.join(" ", texts(adapter.getView(i, null, list))));
        }
        return rows;
    }

    /**
     * Walks the tree depth first, adding a view's own text before its children's.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE contributes nothing, and neither does its subtree.
        // Empty texts are also skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // An AdapterView's rows come from its adapter, each row joined with spaces, e.g. texts
        // "India" and "120/3" give "India 120/3". One with no adapter is walked like any other
        // ViewGroup.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            texts.addAll(rows((AdapterView<?>) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

}
