/*
 * Click handler that starts an ACTION_VIEW intent for the address ApiUrls.privacyUrl() returns,
 * leaving the choice of app to the system.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

/**
 * Opens the privacy policy page in a browser.
 */
class PrivacyPolicyClickListener implements View.OnClickListener {
    /**
     * Used only as the Context that starts the intent.
     */
    final KabaddiStatsActivity activity;

    PrivacyPolicyClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.privacyUrl())));
    }
}
