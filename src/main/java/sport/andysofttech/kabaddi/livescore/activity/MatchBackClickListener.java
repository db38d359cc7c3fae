/*
 * Back-button click handler for MatchDetailsActivity; it calls onBackPressed(), which has the same
 * effect as the system back key.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class MatchBackClickListener implements View.OnClickListener {
    final MatchDetailsActivity activity;

    MatchBackClickListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
