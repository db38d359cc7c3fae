/*
 * Turns incoming Firebase data messages into a single app notification and hands token refreshes
 * to a separate registration service. onMessageReceived reads the "image", "title" and "message"
 * keys into fields and picks a plain or big-picture notification. The big-picture path first
 * downloads the image with downloadBitmap. Both paths post under the same id, open SplashActivity
 * when tapped, and are followed by the default notification sound.
 */
package sport.andysofttech.kabaddi.livescore.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManagerCompat notificationManager;
    /**
     * These fields are overwritten at the start of every message, so they only hold the values
     * from the latest message.
     */
    String title;
    String message;
    String imageUrl = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FcmLogger.trace();
        Map<String, String> data = remoteMessage.getData();
        imageUrl = data.get("image");
        title = data.get("title");
        message = data.get("message");
        FcmLogger.log("Message received data=" + data);
        notificationManager = NotificationManagerCompat.from(this);

        Intent myIntent = new Intent(this, SplashActivity.class);
        // Request code 0 and an unchanged intent are used on every message, so each notification
        // gets the same tap target.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, myIntent, 0);
        // This plain branch runs when the "image" key is empty, or missing from a message with a
        // title and a message. Only an image address takes the picture branch.
        if (imageUrl == null ? title != null && message != null : imageUrl.isEmpty()) {
            Log.d("is Null :", "true :" + imageUrl);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"channel1");
            builder.setSmallIcon(R.drawable.splash_logo);
            builder.setLargeIcon(bitmap);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            builder.setContentIntent(contentIntent);
            // Both branches post with id 1, so a new message replaces the notification currently
            // shown instead of adding another.
            notificationManager.notify(1, builder.build());


        } else if (title != null && message != null) {
            Log.d("is Null :", "false :" + imageUrl);
            // Blocks until the download finishes and yields null when the URL is malformed or
            // the fetch fails.
            Bitmap picture = downloadBitmap(imageUrl);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"channel1");
            builder.setSmallIcon(R.drawable.splash_logo);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setLargeIcon(bitmap);
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            // When the download failed, picture is null here. The style is still attached.
            pictureStyle.bigPicture(picture);
            // A null big large icon hides the launcher icon while the notification is expanded, so
            // the picture stands alone.
            pictureStyle.bigLargeIcon((Bitmap) null);
            builder.setStyle(pictureStyle);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            builder.setContentIntent(contentIntent);
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);
            notificationManager.notify(1, builder.build());
        }

        try {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), soundUri);
            ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNewToken(String token) {
        FcmLogger.log("Firebase #onNewToken registrationToken=" + token);
        // The token is only logged. The intent carries no extras.
        Intent serviceIntent = new Intent(this, FcmTokenRegistrationService.class);
        startService(serviceIntent);
    }

    /**
     * Opens an HTTP connection, connects, and decodes the response body. A malformed URL raises
     * MalformedURLException, which is an IOException, so it returns null just like a failed fetch.
     * It also yields null when decodeStream cannot decode the bytes.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL address = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) address
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }
}
