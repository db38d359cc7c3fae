package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Routes the click through onBackPressed so the activity's back handling applies.
 */
class StatsBackClickListener2 implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    StatsBackClickListener2(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
