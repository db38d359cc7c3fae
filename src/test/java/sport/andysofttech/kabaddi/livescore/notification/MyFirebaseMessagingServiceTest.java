/*
 * Builds MyFirebaseMessagingService with Robolectric and calls its callbacks directly, reading the
 * result from the shadow NotificationManager and application. receive delivers one data message
 * with title, message and image keys. It asserts the fields every notification shares: channel,
 * icons, texts, priority, category and a content intent that opens SplashActivity. The image tests
 * then vary only the image value: empty gives no style, a URL served by a local FeedServer gives a
 * 16×16 big picture, and a missing file gives the style without a picture. The token test checks
 * that onNewToken starts FcmTokenRegistrationService and runs that service once.
 */
package sport.andysofttech.kabaddi.livescore.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.SplashActivity;
import sport.andysofttech.kabaddi.livescore.feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * A new test instance is made for each test, so every test gets a fresh application and
     * manager handle.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers one message to the service Robolectric creates and returns the notification posted. */
    private Notification receive(String image) {
        // A fresh service per call, so nothing from an earlier message is reused.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "Final tonight")
                .addData("message", "Patna v Bengal").addData("image", image).build());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification may be posted, so a second receive in the same test needs the
        // earlier one cancelled first.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("channel1", notification.getChannelId());
        // The channel must exist on the manager, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel("channel1"));
        assertEquals(R.drawable.splash_logo, notification.getSmallIcon().getResId());
        // A large icon is set even when the message has no image.
        assertNotNull(notification.getLargeIcon());
        assertEquals("Final tonight", shadowOf(notification).getContentTitle());
        assertEquals("Patna v Bengal", shadowOf(notification).getContentText());
        assertEquals(Notification.PRIORITY_HIGH, notification.priority);
        assertEquals(Notification.CATEGORY_MESSAGE, notification.category);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        return notification;
    }

    @Test
    public void messageWithEmptyImagePostsPlainNotificationOpeningSplash() {
        Notification notification = receive("");
        // No template extra means no style was applied to the notification.
        assertNull(notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNull(shadowOf(notification).getBigPicture());
    }

    @Test
    public void messageWithImageUrlPostsDownloadedBigPictureAndFailedUrlNone() throws Exception {
        FeedServer feed = new FeedServer();
        // The server is started before the message and stopped in finally, so a failing assertion
        // does not leave it running.
        feed.start();
        try {
            Notification notification = receive(feed.baseUrl() + "/push/final.png");
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            Bitmap picture = shadowOf(notification).getBigPicture();
            assertEquals(16, picture.getWidth());
            assertEquals(16, picture.getHeight());

            // Clears the first notification so receive's single-notification check holds for the
            // second message.
            manager.cancelAll();
            notification = receive(feed.baseUrl() + "/no/such/file");
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            // A failed download still applies BigPictureStyle, only without a picture.
            assertNull(shadowOf(notification).getBigPicture());
        } finally {
            feed.stop();
        }
    }

    @Test
    public void newTokenStartsTokenRegistrationService() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FcmTokenRegistrationService.class.getName(), started.getComponent().getClassName());

        // The registration service asks the instance-id stand-in (which fails) and the listener
        // takes the failed answer on the main thread.
        Robolectric.buildService(FcmTokenRegistrationService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
