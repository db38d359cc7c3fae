package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's store page, the same page the option menus' "more apps" item opens.
 */
class MoreAppClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    MoreAppClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")));
    }
}
