/*
 * Forwards a click on the attached view to the upcoming-match activity's onBackPressed, so the
 * view acts as the back action.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming matchActivity;

    BackClickListener(MatchDetailsActivityUpcoming matchActivity) {
        this.matchActivity = matchActivity;
    }
    @Override
    public void onClick(View v) {
        matchActivity.onBackPressed();
    }
}
