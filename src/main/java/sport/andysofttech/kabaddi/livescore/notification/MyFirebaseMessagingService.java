package sport.andysofttech.kabaddi.livescore.notification;

import android.app.Notification;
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
    String title;
    String message;
    String imageUrl = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FcmLogger.trace();
        // Each message overwrites these fields, and a key missing from the data payload leaves its
        // field null.
        Map<String, String> val = remoteMessage.getData();
        imageUrl = val.get("image");
        title = val.get("title");
        message = val.get("message");
        FcmLogger.log("Message received val1=" + val);
        notificationManager = NotificationManagerCompat.from(this);

        Intent myIntent = new Intent(this, SplashActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, myIntent, 0);
        Notification notification;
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
            builder.setPriority(1);
            builder.setCategory("msg");
            builder.setContentIntent(contentIntent);
            notification = builder.build();
            notificationManager.notify(1, notification);


        } else if (title != null && message != null) {
            Log.d("is Null :", "false :" + imageUrl);
            // Blocks until the download finishes and yields null when the URL is absent or
            // malformed or the fetch fails.
            Bitmap mBitmap = downloadBitmap(imageUrl);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"channel1");
            builder.setSmallIcon(R.drawable.splash_logo);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setLargeIcon(bitmap);
            NotificationCompat.BigPictureStyle objPictureNotification = new NotificationCompat.BigPictureStyle();
            objPictureNotification.bigPicture(mBitmap);
            objPictureNotification.bigLargeIcon((Bitmap) null);
            builder.setStyle(objPictureNotification);
            builder.setPriority(1);
            builder.setCategory("msg");
            builder.setContentIntent(contentIntent);
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);
            notification = builder.build();
            notificationManager.notify(1, notification);
        }

        // Plays on every message, including those for which no notification was posted.
        try {
            Uri notification1 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification1);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNewToken(String token) {
        FcmLogger.log("Firebase #onNewToken registrationToken=" + token);
        // The token itself is only logged, and the started intent carries no extras.
        Intent serviceIntent = new Intent(this, FcmTokenRegistrationService.class);
        startService(serviceIntent);
    }

    /**
     * Returns null on any IOException, including the MalformedURLException that a null or
     * malformed URL raises. An undecodable body also yields null.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
