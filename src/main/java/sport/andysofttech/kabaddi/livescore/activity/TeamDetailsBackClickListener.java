package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * The back arrow behaves like the system back key.
 */
class TeamDetailsBackClickListener implements View.OnClickListener {
    final TeamDetailsActivity activity;

    TeamDetailsBackClickListener(TeamDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
