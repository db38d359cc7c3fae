/*
 * Shows a popup anchored to the tapped view, inflated from R.menu.option_menu. Item selections go
 * to PlayerProfileActivity, which therefore must implement PopupMenu.OnMenuItemClickListener.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;
import android.widget.PopupMenu;

import sport.andysofttech.kabaddi.livescore.R;

class PopupMenuClickListener implements View.OnClickListener {
    final PlayerProfileActivity activity;

    PopupMenuClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.activity, v);
        popup.getMenuInflater().inflate(R.menu.option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this.activity);
        popup.show();
    }
}
