/*
 * Back-button click handler for PlayerProfileActivity; a click calls onBackPressed(), the same
 * path as the system back key.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class ProfileBackClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    ProfileBackClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
