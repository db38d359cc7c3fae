/*
 * Opens PlayerInFocusActivity from KabaddiStatsActivity.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class PlayerInFocusClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    PlayerInFocusClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are attached, so PlayerInFocusActivity gets nothing from this intent.
        Intent i=new Intent(activity, PlayerInFocusActivity.class);
        activity.startActivity(i);
    }
}
