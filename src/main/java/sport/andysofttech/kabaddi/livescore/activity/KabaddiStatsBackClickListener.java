/*
 * Sends a click to KabaddiStatsActivity.onBackPressed, so the view acts like the system Back key
 * on that screen.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class KabaddiStatsBackClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    KabaddiStatsBackClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
