/*
 * Handles the startup configuration response. A null body shows a non-cancelable Refresh dialog.
 * Otherwise, once ApiClient reports no error and success, the fields of the data object are copied
 * into static NetworkUtils fields for later screens. The redirect flag then either shows a store
 * dialog, with or without a Later button, or opens MainActivity and finishes the splash. Parse
 * failures are only printed, leaving the splash screen open.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class SplashResponseListener implements ApiClient.ApiListener {
    final SplashActivity activity;

    SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String response) {
        Log.e(this.activity.tag, "Response Splash : " + response);
        // No return follows this block, so a null response still goes through the checks below.
        if (response == null) {
            com.alertdialog.lib.AlertDialogBox.Builder errorDialog = new com.alertdialog.lib.AlertDialogBox.Builder(this.activity);
            errorDialog.setTitle("Something went wrong.");
            errorDialog.setMessage("Please click Refresh to get Score or try again later.");
            errorDialog.setPositiveButtonText("Refresh");
            errorDialog.setPositiveButtonColor("#223052");
            errorDialog.setIcon(R.drawable.no_internet);
            errorDialog.setCancelable(false);
            errorDialog.setPositiveListener(new SplashRetryCallback(this));
            errorDialog.build();
        }
        try {
            // Only a response that checkError accepts, meaning it returns false, is parsed;
            // otherwise this listener does nothing more.
            if (!ApiClient.checkError(this.activity, response, false)) {
                JSONObject data = ApiClient.parseData(response);
                // The url key is read and logged before parseSuccess is checked, so a data object
                // lacking url throws into the catch even when the status is not success.
                Log.e(this.activity.tag, "main_url  :  " + data.getString("url"));
                if (ApiClient.parseSuccess(response)) {
                    // Each getString or getBoolean throws JSONException on a missing key. Because
                    // they run in order, a missing later key leaves the earlier NetworkUtils
                    // fields already updated and skips all navigation.
                    NetworkUtils.mainUrl = data.getString("url");
                    NetworkUtils.redirect = data.getBoolean("redirect");
                    NetworkUtils.redirectUrl = data.getString("redirect_url");
                    NetworkUtils.title = data.getString("title");
                    NetworkUtils.msg = data.getString("msg");
                    NetworkUtils.cancelBtn = data.getBoolean("cancel_btn");
                    NetworkUtils.statsSeasonId = data.getString("stats_season_id");
                    NetworkUtils.seasonId = data.getString("season_id");
                    NetworkUtils.nativeBanner1 = data.getString("native_banner1");
                    NetworkUtils.nativeBanner2 = data.getString("native_banner2");
                    NetworkUtils.interstitial = data.getString("interstitial");
                    NetworkUtils.interstitial2 = data.getString("interstitial2");
                    Log.e(this.activity.tag, "BANNER_AD_FB  :  " + NetworkUtils.nativeBanner1);
                    Log.e(this.activity.tag, "INTERSTITIAL_AD_FB  :  " + NetworkUtils.interstitial);
                    // With redirect true, the method returns after building the dialog, and the
                    // button chosen decides what happens next: Google Play views redirectUrl and
                    // finishes, and Later, offered only when cancel_btn is true, opens
                    // MainActivity.
                    if (NetworkUtils.redirect) {
                        com.alertdialog.lib.AlertDialogBox.Builder dialog;
                        if (NetworkUtils.cancelBtn) {
                            dialog = new com.alertdialog.lib.AlertDialogBox.Builder(this.activity);
                            dialog.setTitle(NetworkUtils.title);
                            dialog.setMessage(NetworkUtils.msg);
                            dialog.setPositiveButtonText("Google Play");
                            dialog.setPositiveButtonColor("#333232");
                            dialog.setNegativeButtonText("Later");
                            dialog.setNegativeButtonColor("#FFA9A7A8");
                            dialog.setIcon(R.drawable.google);
                            dialog.setCancelable(false);
                            dialog.setPositiveListener(new OpenStoreCallback(this));
                            dialog.setNegativeListener(new OpenMainCallback(this));
                        } else {
                            dialog = new com.alertdialog.lib.AlertDialogBox.Builder(this.activity);
                            dialog.setTitle(NetworkUtils.title);
                            dialog.setMessage(NetworkUtils.msg);
                            dialog.setPositiveButtonText("Google Play");
                            dialog.setPositiveButtonColor("#333232");
                            dialog.setIcon(R.drawable.google);
                            dialog.setCancelable(false);
                            dialog.setPositiveListener(new OpenStoreFallbackCallback(this));
                        }
                        dialog.build();
                        return;
                    }
                    // This is reached only on success with redirect false; finish removes the
                    // splash so Back from MainActivity does not come back here.
                    Intent intent = new Intent(this.activity, MainActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
