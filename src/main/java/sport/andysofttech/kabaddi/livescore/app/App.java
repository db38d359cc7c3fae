/*
 * Application subclass that prepares process-wide services before any screen starts.
 * attachBaseContext installs MultiDex. onCreate initialises the Audience Network ads SDK, creates
 * the notification channel and registers an ads test device.
 */
package sport.andysofttech.kabaddi.livescore.app;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class App extends Application {
    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O), so older devices skip this. Creating a
        // channel whose id already exists doesn't add a duplicate, so calling this on every launch
        // is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel1", "Channel 1", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("This is Channel 1");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex has to be installed here, before classes from the secondary dex files are
        // loaded.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        createNotificationChannel();

        // register test device
        AdSettings.addTestDevice("da15db1c-08bd-4bb0-a80b-6c4d3ae8d005");
        MultiDex.install(this);
    }
}
