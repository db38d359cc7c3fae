/*
 * Sole button action for the redirect dialog built without a Later option. It views
 * NetworkUtils.redirectUrl with ACTION_VIEW and finishes the parent's activity, so MainActivity is
 * never opened from that path.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.net.Uri;

import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class OpenStoreFallbackCallback implements com.alertdialog.lib.DialogButtonListener {
    final SplashResponseListener parent;

    OpenStoreFallbackCallback(SplashResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        this.parent.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(NetworkUtils.redirectUrl)));
        this.parent.activity.finish();
    }
}
