/*
 * Sends a click on its view to StatsActivity.onBackPressed, so it acts like the system Back key.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class StatsBackClickListener implements View.OnClickListener {

    final StatsActivity activity;

    StatsBackClickListener(StatsActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
