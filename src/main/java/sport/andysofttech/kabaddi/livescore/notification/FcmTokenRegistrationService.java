package sport.andysofttech.kabaddi.livescore.notification;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Started by MyFirebaseMessagingService.onNewToken. Asks the instance-id service for the current
 * token; the answer, success or failure, goes to TokenRegistrationListener on the main thread.
 */
public class FcmTokenRegistrationService extends IntentService {

    public FcmTokenRegistrationService() {
        super("FcmTokenRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenRegistrationListener(this));
    }
}
