/*
 * Opens StatsActivity from KabaddiStatsActivity with no extras.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class StatsOpenClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    StatsOpenClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(activity, StatsActivity.class);
        activity.startActivity(i);
    }
}
