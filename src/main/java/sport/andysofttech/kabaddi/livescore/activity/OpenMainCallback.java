/*
 * Dialog button action that opens MainActivity, then finishes the parent listener's activity so
 * Back from MainActivity does not return to it.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

class OpenMainCallback implements com.alertdialog.lib.DialogButtonListener {
    final SplashResponseListener parent;

    OpenMainCallback(SplashResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(this.parent.activity, MainActivity.class);
        this.parent.activity.startActivity(intent);
        this.parent.activity.finish();
    }
}
