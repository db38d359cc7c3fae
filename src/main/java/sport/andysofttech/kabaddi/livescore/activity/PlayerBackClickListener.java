/*
 * Back-button click handler for PlayerInFocusActivity; it calls onBackPressed(), which matches the
 * system back key.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class PlayerBackClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerBackClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
