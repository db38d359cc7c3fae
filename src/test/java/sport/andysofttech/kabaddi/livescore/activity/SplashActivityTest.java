/*
 * Checks SplashActivity's launch paths against a FeedServer started for each test. serve can stack
 * data folders, with the first folder winning, so a temporary folder holding a changed
 * KabadiSplash.php config overrides the default data. The tests cover a good config that fills
 * NetworkUtils and opens MainActivity, and a redirect dialog with or without a Later button. They
 * also cover a failed request whose Refresh fetches again, and an offline start whose Retry checks
 * again. Each dialog helper waits for the dialog and asserts that no activity has been started
 * yet, so every test's tap is what moves the launcher on.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.feed.FeedServer;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/** The launcher's config, redirect, failed-request and offline paths. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every market link in the written config is replaced by this, so the Google Play button's
     * Intent can be compared exactly.
     */
    static final String STORE = "market://details?id=test.redirect";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    FeedServer feed;

    /** Serves the given data folders (first wins) and points the app at them. */
    File serve(File... dirs) throws Exception {
        // Each call makes a new server, so tearDown always stops the one this test started.
        feed = new FeedServer(dirs);
        feed.start();
        // Sends the app's requests to this local server.
        feed.pointAppHere();
        // The first folder is returned because it is the one that takes priority, so tests write
        // their config there.
        return dirs[0];
    }

    @After
    public void tearDown() {
        feed.stop();
    }

    /** Writes the default splash config into dir with redirect and cancel_btn set. */
    static void writeSplash(File dir, boolean redirect, boolean cancelBtn) throws Exception {
        // These replacements assume the default config holds the exact text "redirect": false and
        // "cancel_btn": true; if it did not, the text would pass through unchanged.
        String text = FeedRule.data("cric/KabadiSplash.php")
                .replace("\"redirect\": false", "\"redirect\": " + redirect)
                .replace("\"cancel_btn\": true", "\"cancel_btn\": " + cancelBtn)
                .replaceAll("market://[^\"]*", STORE);
        FeedRule.write(dir, "cric/KabadiSplash.php", text);
    }

    static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static Intent next(SplashActivity splash) {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the Intent it polled, since getNextStartedActivity
        // removes it from the queue.
        Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a dialog, checks its title and button text, and that nothing was opened yet. */
    static AlertDialog dialog(SplashActivity splash, String title, String button) {
        // The latest dialog may still be one from an earlier start, so the check also needs it to
        // be showing.
        Looping.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Proves the dialog is blocking the way on, and that nothing was launched alongside it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return dialog;
    }

    static void assertOpensMain(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configIsStoredAndMainOpens() throws Exception {
        serve(FeedServer.defaultDataDir());
        // Clearing these first shows that the values asserted below came from this run's config.
        NetworkUtils.seasonId = NetworkUtils.statsSeasonId = NetworkUtils.interstitial2 = null;
        // The activity reads the device id from ANDROID_ID, so a known value can be checked in
        // NetworkUtils.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        SplashActivity splash = start();

        View decor = splash.getWindow().getDecorView();
        assertEquals(5894, decor.getSystemUiVisibility());
        // After the flags are cleared and the change is announced, the activity must set the same
        // value again.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(5894, decor.getSystemUiVisibility());

        assertOpensMain(splash);
        assertEquals(feed.baseUrl(), NetworkUtils.mainUrl);
        assertEquals("18", NetworkUtils.seasonId);
        assertEquals("8", NetworkUtils.statsSeasonId);
        assertEquals("stand-in-native-banner-1", NetworkUtils.nativeBanner1);
        assertEquals("stand-in-interstitial-2", NetworkUtils.interstitial2);
        assertEquals("device-7", NetworkUtils.deviceId);
    }

    @Test
    public void redirectShowsGooglePlayAndLaterOnlyWithCancelBtn() throws Exception {
        // The empty temporary folder comes first, so the rewritten config there overrides the
        // default, while other files still come from the default folder.
        File dir = serve(tmp.newFolder(), FeedServer.defaultDataDir());
        writeSplash(dir, true, true);
        SplashActivity splash = start();
        AlertDialog dialog = dialog(splash, "New version available", "Google Play");
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertOpensMain(splash);

        // A second start with the same config checks the positive button, since the first dialog
        // was dismissed with Later.
        splash = start();
        dialog(splash, "New version available", "Google Play").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStoreOpened(splash);

        // With cancel_btn false, the Later button stays in the dialog but is hidden.
        writeSplash(dir, true, false);
        splash = start();
        dialog = dialog(splash, "New version available", "Google Play");
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStoreOpened(splash);
    }

    static void assertStoreOpened(SplashActivity splash) {
        Intent store = next(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedConfigShowsRefreshWhichFetchesAgain() throws Exception {
        // Only an empty folder is served, so the config request finds no file and fails.
        File dir = serve(tmp.newFolder());
        SplashActivity splash = start();
        AlertDialog dialog = dialog(splash, "Something went wrong.", "Refresh");
        // The config is written only after the error shows, so Refresh can succeed only by sending
        // a new request.
        writeSplash(dir, false, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertOpensMain(splash);
    }

    @Test
    public void offlineShowsNoInternetWhoseRetryChecksAgain() throws Exception {
        serve(FeedServer.defaultDataDir());
        // Offline is set before start, so the check happens before any request reaches the server.
        FeedRule.offline();
        SplashActivity splash = start();
        AlertDialog dialog = dialog(splash, "No Internet access", "Retry");
        FeedRule.online();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertOpensMain(splash);
    }
}
