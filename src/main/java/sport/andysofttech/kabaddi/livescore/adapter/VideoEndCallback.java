/*
 * Video lifecycle callback tied to a ScheduleAdapter, which hands video end straight to the base
 * class.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final ScheduleAdapter owner;

    VideoEndCallback(ScheduleAdapter scheduleAdapter) {
        this.owner = scheduleAdapter;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
