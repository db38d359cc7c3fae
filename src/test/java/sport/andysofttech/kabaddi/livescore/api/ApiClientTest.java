/*
 * Tests ApiClient's request path and its static JSON helpers, and one lookup in ApiUrls. The
 * request test starts a local HttpServer that echoes the method, path, Content-Type and body.
 * Protocol.scheme and Hosts.mirrorHost are pointed at it, so URLs built by ApiUrls reach it too.
 * send checks that onStart ran before sendRequest returned, then waits until onSuccess runs on the
 * main thread. Failed requests reach onSuccess with a null body. The other tests use fixed strings
 * to check when checkError, parseSuccess and parseData report success, data or a toast.
 */
package sport.andysofttech.kabaddi.livescore.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import sport.andysofttech.kabaddi.livescore.config.Hosts;
import sport.andysofttech.kabaddi.livescore.config.Protocol;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** What one sendRequest handed its listener, and whether onSuccess ran on the main thread. */
    static class Result implements ApiClient.ApiListener {
        /**
         * started is set from onStart, done and onMain from onSuccess; the test waits only on
         * done.
         */
        boolean started, done, onMain;
        String body;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(String response) {
            body = response;
            // Recorded in the callback itself, because the thread it ran on cannot be checked
            // afterwards.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    private static Result send(Activity activity, String url, String json) {
        Result result = new Result();
        new ApiClient(activity).sendRequest(url, json, result);
        // onStart must have run by the time sendRequest returns, before any response comes back.
        assertTrue(result.started);
        Looping.until(() -> result.done);
        assertTrue(result.onMain);
        return result;
    }

    @Test
    public void getAndJsonPostReachListenerOnMainThreadAndFailuresGiveNull() throws Exception {
        // Echoes "METHOD path content-type body"; any path under /missing is a 404.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Handles every path, since the root context matches all of them.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body).getBytes(StandardCharsets.UTF_8);
            // The status code depends only on the path; the echoed text is still sent with the
            // 404, which shows the client drops a failed response's body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Both are static, so the scheme and the mirror host stay changed for tests run after this
        // one in the same process.
        Protocol.scheme = "http://";
        Hosts.mirrorHost = "127.0.0.1:" + server.getAddress().getPort();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String base = Protocol.scheme + Hosts.mirrorHost;
        try {
            // A GET sends no Content-Type header, so the echo reads "null", and the empty body
            // leaves the trailing space.
            assertEquals("GET /feed.json null ", send(activity, base + "/feed.json", null).body);
            // matchUrl() is built from the changed scheme and host, and a JSON body is posted with
            // a JSON content type.
            assertEquals("POST /cric/MatchSingleKabaddi.php application/json; charset=utf-8 {\"match_id\":\"7\"}",
                    send(activity, ApiUrls.matchUrl(), "{\"match_id\":\"7\"}").body);
            // A 404 still reaches onSuccess, but with a null body.
            assertNull(send(activity, base + "/missing.json", null).body);
        } finally {
            server.stop(0);
        }
        // The server is stopped, so the connection fails, and the listener again gets null rather
        // than no call.
        assertNull(send(activity, base + "/feed.json", null).body);
    }

    @Test
    public void checkErrorIsTrueOnlyForEmptyOrUnsuccessfulObject() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null body with the last argument true counts as an error and shows the generic toast.
        assertTrue(ApiClient.checkError(activity, null, true));
        assertEquals("Error Technical Problem", ShadowToast.getTextOfLatestToast());
        // An empty body is an error too, and since the last argument is false no toast is shown;
        // only two toasts are counted at the end.
        assertTrue(ApiClient.checkError(activity, "", false));
        // When success is false, the server's message is used as the toast text.
        assertTrue(ApiClient.checkError(activity, "{\"success\":false,\"message\":\"No match\"}", true));
        assertEquals("No match", ShadowToast.getTextOfLatestToast());
        assertFalse(ApiClient.checkError(activity, "{\"success\":true}", true));
        // Only an explicit false success counts as an error; a missing success field, a JSON array
        // or text that fails to parse do not.
        assertFalse(ApiClient.checkError(activity, "{\"data\":{}}", true));
        assertFalse(ApiClient.checkError(activity, "[{\"success\":false}]", true));
        assertFalse(ApiClient.checkError(activity, "{broken", true));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void parseSuccessAndParseDataReadTheirFieldOrFallBack() throws Exception {
        assertTrue(ApiClient.parseSuccess("{\"success\":true}"));
        assertFalse(ApiClient.parseSuccess("{\"success\":false}"));
        // A missing success field reads as false, and so does text that fails to parse.
        assertFalse(ApiClient.parseSuccess("{\"data\":{}}"));
        assertFalse(ApiClient.parseSuccess("not json"));

        JSONObject data = ApiClient.parseData("{\"success\":true,\"data\":{\"match_id\":\"7\"}}");
        assertEquals("7", data.getString("match_id"));
        // data must be a JSON object; an array there, or input that fails to parse, gives null.
        assertNull(ApiClient.parseData("{\"data\":[1]}"));
        assertNull(ApiClient.parseData("not json"));
    }

    @Test
    public void mapLeagueIdMapsKnownSeriesAndGivesEmptyOtherwise() {
        // Series 4 maps to league 9; unknown ids give an empty string, and the id is matched
        // exactly, so a leading space counts as unknown.
        assertEquals("9", ApiUrls.mapLeagueId("4"));
        assertEquals("", ApiUrls.mapLeagueId("99"));
        assertEquals("", ApiUrls.mapLeagueId(" 4"));
    }
}
