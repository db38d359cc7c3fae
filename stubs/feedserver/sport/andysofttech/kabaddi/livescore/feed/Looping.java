/*
 * Test and start support written for this project (not part of the app): runs the paused main
 * looper of Robolectric until the app's OkHttp callbacks, posted with runOnUiThread, have arrived.
 */
package sport.andysofttech.kabaddi.livescore.feed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Looping {
    private Looping() {
    }

    /** Runs the main looper until done is true; fails after ten seconds. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
