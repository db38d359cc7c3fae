/*
 * Completion callback for a Firebase instance-ID request. It logs the exception and stops on
 * failure. On success it reads the token from the result and logs it.
 */
package sport.andysofttech.kabaddi.livescore.notification;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class TokenRegistrationListener implements OnCompleteListener<InstanceIdResult> {

  final FcmTokenRegistrationService service;

  TokenRegistrationListener(final FcmTokenRegistrationService service) {
    this.service = service;
  }

  @Override
  public void onComplete(Task<InstanceIdResult> task) {
    // Returning early keeps getResult from being read on a failed task.
    if (!task.isSuccessful()) {
      FcmLogger.log("Firebase getInstanceId failed " + task.getException());
      return;
    }
    // Get new Instance ID token
    final String registrationToken = task.getResult().getToken();
    FcmLogger.log("Firebase registrationToken=" + registrationToken);
  }
}
