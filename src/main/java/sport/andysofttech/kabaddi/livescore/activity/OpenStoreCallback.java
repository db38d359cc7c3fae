/*
 * Dialog button action that sends ACTION_VIEW for the static NetworkUtils.redirectUrl and finishes
 * the parent's activity. It relies on SplashResponseListener having stored that URL before the
 * dialog appears.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.net.Uri;

import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class OpenStoreCallback implements com.alertdialog.lib.DialogButtonListener {
    final SplashResponseListener parent;

    OpenStoreCallback(SplashResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        this.parent.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(NetworkUtils.redirectUrl)));
        this.parent.activity.finish();
    }
}
