/*
 * Keeps one view in sticky immersive fullscreen. Whenever a system UI visibility change reports
 * the FULLSCREEN bit cleared, it sets the full group of hide and layout flags on the stored view
 * again. A change that still has FULLSCREEN set is ignored, since only that one bit is tested.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    final SplashActivity activity;
    final View view;

    ImmersiveModeListener(SplashActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Re-apply sticky immersive fullscreen flags once the system bars reappear
            this.view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
