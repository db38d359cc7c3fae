package sport.andysofttech.kabaddi.livescore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide statics: the splash config (SplashResponseListener), the device and FCM ids, the season
 * chosen on the stats screen and the promoted app (AdResponseHandler). They are unset until those
 * set them. isOnline is the one connectivity check.
 */
public class NetworkUtils {

    // Splash config
    public static String mainUrl;
    public static boolean redirect;
    public static String redirectUrl;
    public static String title;
    public static String msg;
    public static boolean cancelBtn;
    public static String statsSeasonId;
    public static String seasonId;

    // Audience Network placement ids from the splash config: banner 1 and the first interstitial
    // on the main screen, banner 2 on the match screens, the second interstitial on both.
    public static String nativeBanner1;
    public static String nativeBanner2;
    public static String interstitial;
    public static String interstitial2;

    // Set by SplashActivity (device id) and FcmTokenListener (token); sent on device registration.
    public static String deviceId;
    public static String fcmToken;

    // Season picked on the stats screen.
    public static String selectedSeasonId;

    // Promoted app shown in the home list.
    public static String appLogo;
    public static String appUrl;
    public static String appTitle;
    public static String appDesc;

    /**
     * True when the active network is connected. With no active network it returns false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
