// Stand-in for every remote host the apps name: the cricbuzz feeds, the config, streaming and
// more-apps feeds and the comments backend (the *.example hosts), none of which can be reached here.
// The apps reach it as their HTTP proxy (the JVM's http.proxyHost / http.proxyPort), so no URL changes.
// GET on any host answers the file <data folder>/<host>/<path>, else 404 with a short body. The
// comments backend, matched by path on any host, keeps its comments in memory.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer implements HttpHandler {

    private final File data;
    private final HttpServer server;
    private final List<JSONObject> comments = new ArrayList<>();

    public StandInServer(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Stores a comment as chat_comments_cricket.php does, with no likes or dislikes yet. */
    public synchronized JSONObject comment(String username, String text) throws JSONException {
        JSONObject comment = new JSONObject()
                .put("pid", String.valueOf(comments.size() + 1))
                .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .put("username", username)
                .put("comments", text)
                .put("likes", "0")
                .put("dislikes", "0");
        comments.add(comment);
        return comment;
    }

    public synchronized List<JSONObject> comments() {
        return new ArrayList<>(comments);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        byte[] body;
        try {
            body = answer(uri.getHost(), uri.getPath(), form(exchange));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        int status = HttpURLConnection.HTTP_OK;
        if (body == null) {
            // a short body, as a web server's 404 has
            status = HttpURLConnection.HTTP_NOT_FOUND;
            body = "Not Found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    private synchronized byte[] answer(String host, String path, Map<String, String> form)
            throws JSONException, IOException {
        String answer;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "show_discuss_comments_cricket.php":
                answer = new JSONObject().put("comments", new JSONArray(comments)).toString();
                break;
            case "chat_comments_cricket.php":
                JSONObject comment = comment(form.get("username"), form.get("comments"));
                answer = new JSONObject().put("soccer_comments", new JSONObject()
                        .put("comments", comment.get("comments"))
                        .put("status", form.get("status"))
                        .put("date", comment.get("date"))
                        .put("username", comment.get("username"))).toString();
                break;
            case "likes_dislikes_comments_chat_cricket.php":
            case "soccer_likes_dislikes_comments.php":
                answer = null;
                for (JSONObject stored : comments) {
                    if (stored.getString("pid").equals(form.get("comments"))) {
                        stored.put("likes", form.get("likes")).put("dislikes", form.get("dislikes"));
                        answer = new JSONObject().put("soccer_comments", new JSONObject()
                                .put("comments", stored.get("pid"))
                                .put("likes", stored.get("likes"))
                                .put("dislikes", stored.get("dislikes"))).toString();
                    }
                }
                break;
            default:
                File file = new File(new File(data, host), path);
                return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        return answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
