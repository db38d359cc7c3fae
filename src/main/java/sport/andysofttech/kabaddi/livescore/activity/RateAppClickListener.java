package sport.andysofttech.kabaddi.livescore.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    RateAppClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getPackageName returns the installed application id, so the link always follows the id
        // of the running build.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
