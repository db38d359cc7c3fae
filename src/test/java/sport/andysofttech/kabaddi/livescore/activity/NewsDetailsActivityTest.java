/*
 * A Robolectric test of NewsDetailsActivity, opened with the NewsTitle, NewsDetails and NewsImage
 * extras the home list passes. The image URL points at the FeedRule server, so the image view
 * fills only after an async load. Sharing also starts the chooser only after a delay: the test
 * polls for it, then checks the share text and the stream file. That file must be in the app's
 * external Pictures directory, end in .png and begin with the PNG signature. The back image
 * finishes the activity.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.text;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;

/** A news item opened from the home list (NewsTitle, NewsDetails, NewsImage). */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void showsNewsAndSharesItsImageAsPngWithText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class);
        intent.putExtra("NewsTitle", "Chargers stay top");
        intent.putExtra("NewsDetails", "A seventh win in a row.");
        // The URL is built on feed.baseUrl(), so the image comes from the rule's server.
        intent.putExtra("NewsImage", feed.baseUrl() + "/static-assets/images/news/home-1.png");
        NewsDetailsActivity a = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        assertEquals("Chargers stay top", text(a, R.id.txtNewsTitle));
        assertEquals("A seventh win in a row.", text(a, R.id.txtNewsDetails));
        ImageView image = a.findViewById(R.id.imgNewsImage);
        Looping.until(() -> image.getDrawable() != null);

        a.findViewById(R.id.imgShare).performClick();
        // A one-element array lets the lambda hand back the intent it finds, since a lambda may
        // only capture effectively final locals.
        Intent[] chooser = new Intent[1];
        // The chooser is not started during the click, so this polls. The intent is stored on the
        // pass that finds it because getNextStartedActivity removes it.
        Looping.until(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the title, a blank line, the details, a blank line, then a store link ending
        // in the package name.
        assertEquals("Chargers stay top\n\nA seventh win in a row.\n\nClick here to view more :\n"
                + "https://play.google.com/store/apps/details?id=" + a.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The file must sit directly in the app's external Pictures directory.
        assertEquals(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        // The first four bytes of the PNG signature; matching them shows the file is PNG-encoded,
        // not merely named .png.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertArrayEquals(png, Arrays.copyOf(Files.readAllBytes(file.toPath()), 4));

        // The back image finishes the activity.
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }
}
