package sport.andysofttech.kabaddi.livescore.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alertdialog.lib.AlertDialogBox;
import com.google.firebase.iid.FirebaseInstanceId;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/**
 * Launcher. Goes fullscreen, stores the device id, asks for the FCM token and loads the splash
 * config; SplashResponseListener then opens MainActivity or shows the redirect dialog.
 */
public class SplashActivity extends AppCompatActivity {
    String tag = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sticky immersive fullscreen (5894); ImmersiveModeListener puts the flags back whenever
        // the system bars reappear.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this, decorView));

        NetworkUtils.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The token arrives asynchronously in FcmTokenListener; the config request does not wait
        // for it.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));

        checkInternet();
    }

    /**
     * Online, requests the splash config. Offline, shows a dialog that cannot be dismissed, whose
     * Retry runs this check again through SplashCallback.
     */
    void checkInternet() {
        if (NetworkUtils.isOnline(this)) {
            new ApiClient(this).sendRequest(ApiUrls.splashUrl(), null, new SplashResponseListener(this));
        } else {
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(this);
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new SplashCallback(this));
            network_error.build();
        }
    }
}
