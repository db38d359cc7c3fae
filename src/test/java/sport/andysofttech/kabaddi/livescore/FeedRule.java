package sport.andysofttech.kabaddi.livescore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sport.andysofttech.kabaddi.livescore.feed.FeedServer;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/**
 * The feed stand-in for one test, the app pointed at it: it answers from an overlay folder of the
 * test's own files (serve), then the given data folders, then the default data. offline() and
 * online() take the device's network away and give it back.
 */
public class FeedRule extends ExternalResource {
    private static NetworkInfo network;
    private final TemporaryFolder overlay = new TemporaryFolder();
    private final boolean seasonIds;
    private final File[] data;
    private FeedServer server;

    /** With the NetworkUtils season ids the splash sets for the data set (seasonId 18, statsSeasonId 8). */
    public FeedRule() {
        this(true);
    }

    /** seasonIds false leaves the ids to the splash the test runs. */
    public FeedRule(boolean seasonIds, File... data) {
        this.seasonIds = seasonIds;
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        overlay.create();
        File[] dirs = new File[data.length + 2];
        dirs[0] = overlay.getRoot();
        System.arraycopy(data, 0, dirs, 1, data.length);
        dirs[dirs.length - 1] = FeedServer.defaultDataDir();
        server = new FeedServer(dirs);
        server.start();
        server.pointAppHere();
        if (seasonIds) {
            NetworkUtils.seasonId = "18";
            NetworkUtils.statsSeasonId = "8";
        }
    }

    @Override
    protected void after() {
        server.stop();
        overlay.delete();
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public FeedServer server() {
        return server;
    }

    /** Lays a feed file over the stand-in's data. */
    public void serve(String path, String text) throws IOException {
        write(overlay.getRoot(), path, text);
    }

    /** Writes text as the feed file path in data folder dir. */
    public static void write(File dir, String path, String text) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static void offline() {
        network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    public static void online() {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The text of a file of the default data. */
    public static String data(String path) throws IOException {
        return new String(Files.readAllBytes(new File(FeedServer.defaultDataDir(), path).toPath()), StandardCharsets.UTF_8);
    }
}
