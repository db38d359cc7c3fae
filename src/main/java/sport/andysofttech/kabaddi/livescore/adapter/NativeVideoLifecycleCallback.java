/*
 * Video lifecycle callback for native ads that keeps the adapter and does nothing on video end
 * beyond the base class behaviour.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import com.google.android.gms.ads.VideoController;

class NativeVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    final MatchAdapter adapter;

    NativeVideoLifecycleCallback(MatchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
