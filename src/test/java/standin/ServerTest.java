package standin;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;

// A test against the stand-in server on the tests' feeds (src/test/data).
public abstract class ServerTest {

    // what a screen tells of a feed the server lacks (Volley's ServerError), and of a server it can't reach
    public static final String NOT_FOUND = "The server could not be found. Please try again after some time!!";
    /**
     * Screens are checked with equals, so these must match the shown text exactly.
     */
    public static final String NO_CONNECTION = "Cannot connect to Internet...Please check your connection!";

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server, so comments seeded in one test never reach another.
        server = StandIn.start("src/test/data");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // the server again, on another data folder
    protected void serve(String data) throws Exception {
        // Stop the old server first, so that only one serves at a time.
        server.stop();
        server = StandIn.start(data);
    }

    // the ten keys every screen after the launcher reads, as the tests' config feed gives them
    public static Intent withKeys(Intent intent) {
        // These turn ads and both tabs off and the live strip on. A test needing another value
        // puts that one key again afterwards, which replaces it.
        return intent.putExtra("ad_status", "no").putExtra("small_ad", "").putExtra("big_ad", "")
                .putExtra("tab1_status", "off").putExtra("tab2_status", "off")
                .putExtra("web_link1_name", "Cricbuzz").putExtra("web_link1_url", "http://www.cricbuzz.com")
                .putExtra("web_link2_name", "ICC").putExtra("web_link2_url", "http://www.icc-cricket.com")
                .putExtra("live_tab_status", "yes");
    }
}
