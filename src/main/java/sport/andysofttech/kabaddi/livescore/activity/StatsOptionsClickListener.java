/*
 * Opens the option_menu popup anchored at the clicked view. StatsActivity is set as the item
 * listener, so choices go to its onMenuItemClick.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;
import android.widget.PopupMenu;

import sport.andysofttech.kabaddi.livescore.R;

class StatsOptionsClickListener implements View.OnClickListener {
    final StatsActivity statsActivity;

    StatsOptionsClickListener(StatsActivity statsActivity) {
        this.statsActivity = statsActivity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(statsActivity, v);
        popup.getMenuInflater().inflate(R.menu.option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(statsActivity);
        popup.show();
    }
}
