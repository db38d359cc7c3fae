/*
 * Receives the Firebase instance-ID task result and stores its token in the shared static
 * NetworkUtils.fcmToken; a failed task returns early, so whatever token was stored before stays.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {
    final SplashActivity activity;

    FcmTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        NetworkUtils.fcmToken = task.getResult().getToken();
    }
}
