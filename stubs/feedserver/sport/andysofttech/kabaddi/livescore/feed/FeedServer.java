/*
 * Stand-in for the league's feed hosts (config/Hosts: host serves the JSON feeds and images,
 * mirrorHost the /cric/*.php endpoints and the privacy page), written for this project. It runs on
 * 127.0.0.1 and answers from the made-up data set in stubs/feedserver/data.
 */
package sport.andysofttech.kabaddi.livescore.feed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import sport.andysofttech.kabaddi.livescore.config.Hosts;
import sport.andysofttech.kabaddi.livescore.config.Protocol;

/**
 * Answers every URL that ApiUrls builds, the splash config and the team-news listing, from the
 * data folders (the first folder that holds a file wins, so a test can lay a folder of its own
 * over the default one):
 * <ul>
 * <li>GET: the file data/PATH; with a query string, data/PATH/QUERY.json. An image path (.png,
 * .jpg, .jpeg; its query is ignored) without a file of its own gets data/placeholder.png.</li>
 * <li>GET /api/listing: the items of data/api/listing.json whose "entities" share an id with the
 * query's entities, page pgnum of inum items.</li>
 * <li>POST /cric/MatchSingleKabaddi.php: data/cric/MatchSingleKabaddi/MATCH_ID.json for the body's
 * match_id, or {"success":false,...} when there is none.</li>
 * <li>POST /cric/KabadiNews.php: adds the body to newsBodies and returns
 * data/cric/KabadiNews.php.</li>
 * </ul>
 * In text answers "{{base}}" becomes "http://" plus the request's Host. Anything else is a 404.
 */
public class FeedServer {

    /** System property naming the data folder; default stubs/feedserver/data in the working dir. */
    public static final String DATA_PROPERTY = "feedserver.data";

    private static final String MATCH_PATH = "/cric/MatchSingleKabaddi.php";
    private static final String NEWS_PATH = "/cric/KabadiNews.php";
    private static final String LISTING_PATH = "/api/listing";

    /** Bodies of the POSTs to /cric/KabadiNews.php (device_id, firebase_id), in arrival order. */
    public final List<String> newsBodies = new CopyOnWriteArrayList<>();

    private final File[] dataDirs;
    private HttpServer server;
    private ExecutorService executor;

    public FeedServer() {
        this(defaultDataDir());
    }

    public FeedServer(File... dataDirs) {
        this.dataDirs = dataDirs;
    }

    public static File defaultDataDir() {
        return new File(System.getProperty(DATA_PROPERTY, "stubs/feedserver/data")).getAbsoluteFile();
    }

    /**
     * Starts on 127.0.0.1 at a free port and returns that port.
     */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(new DaemonThreads());
        server.setExecutor(executor);
        server.createContext("/", new Handler());
        server.start();
        return port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "127.0.0.1:PORT", the value for Hosts.host and Hosts.mirrorHost. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return "http://" + host();
    }

    /**
     * Points every URL the app builds at this server: Protocol.scheme "http://", both hosts
     * "127.0.0.1:PORT".
     */
    public void pointAppHere() {
        Protocol.scheme = "http://";
        Hosts.host = host();
        Hosts.mirrorHost = host();
    }

    /** Starts the server on the default data folder and prints its base URL. */
    public static void main(String[] args) throws IOException {
        FeedServer feedServer = new FeedServer();
        feedServer.start();
        System.out.println(feedServer.baseUrl());
    }

    private class Handler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                respond(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        }
    }

    private void respond(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (hostHeader != null ? hostHeader : host());

        if ("POST".equals(method)) {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (MATCH_PATH.equals(path)) {
                sendText(exchange, base, "match.json", matchDetails(body));
                return;
            }
            if (NEWS_PATH.equals(path)) {
                newsBodies.add(body);
                sendFile(exchange, base, find(path.substring(1)));
                return;
            }
        } else if ("GET".equals(method)) {
            if (LISTING_PATH.equals(path)) {
                File listing = find("api/listing.json");
                if (listing != null) {
                    sendText(exchange, base, "listing.json", listing(listing, query));
                    return;
                }
            } else if (isImage(path)) {
                File image = find(path.substring(1));
                sendFile(exchange, base, image != null ? image : find("placeholder.png"));
                return;
            } else {
                String relative = path.substring(1);
                if (query != null) {
                    relative = (relative.isEmpty() || relative.endsWith("/") ? relative : relative + "/") + query + ".json";
                }
                sendFile(exchange, base, find(relative));
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The details file of the body's match_id, or a failure answer naming the id.
     */
    private String matchDetails(String body) throws IOException {
        String matchId = null;
        try {
            JsonElement id = JsonParser.parseString(body).getAsJsonObject().get("match_id");
            if (id != null && !id.isJsonNull()) {
                matchId = id.getAsString();
            }
        } catch (RuntimeException e) {
            // not a JSON object: no match id
        }
        File file = matchId == null ? null : find("cric/MatchSingleKabaddi/" + matchId + ".json");
        if (file != null) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        JsonObject failure = new JsonObject();
        failure.addProperty("success", false);
        failure.addProperty("message", "No match with match_id " + matchId);
        return failure.toString();
    }

    /**
     * The listing file with content.items cut down to the items that share an entity with the
     * query's "entities", page "pgnum" (from 1) of "inum" items.
     */
    private String listing(File file, String query) throws IOException {
        Map<String, String> params = parseQuery(query);
        Set<String> wanted = new HashSet<>();
        for (String entity : params.containsKey("entities") ? params.get("entities").split(",") : new String[0]) {
            if (!entity.trim().isEmpty()) {
                wanted.add(entity.trim());
            }
        }
        int page = intParam(params, "pgnum", 1);
        int size = intParam(params, "inum", 10);

        JsonObject doc = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject content = doc.getAsJsonObject("content");
        List<JsonElement> matching = new ArrayList<>();
        for (JsonElement item : content.getAsJsonArray("items")) {
            for (JsonElement entity : item.getAsJsonObject().getAsJsonArray("entities")) {
                if (wanted.contains(entity.getAsString())) {
                    matching.add(item);
                    break;
                }
            }
        }
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(matching.size(), page * size); i++) {
            items.add(matching.get(i));
        }
        content.add("items", items);
        return doc.toString();
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    private static boolean isImage(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }

    /**
     * The first data folder's file at this relative path, or null. Paths that leave the folder
     * are not looked up.
     */
    private File find(String relative) throws IOException {
        for (File dir : dataDirs) {
            File file = new File(dir, relative);
            if (file.isFile() && file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                return file;
            }
        }
        return null;
    }

    private void sendFile(HttpExchange exchange, String base, File file) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String type = contentType(file.getName());
        if (type.startsWith("image/")) {
            send(exchange, 200, type, bytes);
        } else {
            sendText(exchange, base, file.getName(), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private void sendText(HttpExchange exchange, String base, String name, String text) throws IOException {
        send(exchange, 200, contentType(name), text.replace("{{base}}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/json; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class DaemonThreads implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "feed-server");
            thread.setDaemon(true);
            return thread;
        }
    }
}
