/*
 * Handles the raider list response from ApiClient for PlayerInFocusActivity. The body's data array
 * becomes Raider objects through Gson and RaiderListTypeToken, replacing activity.raiders. Then
 * the adapter is refreshed, the raider arrows are updated and the progress bar is hidden.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Raider;

class RaiderResponseListener implements ApiClient.ApiListener {
    final PlayerInFocusActivity activity;

    RaiderResponseListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when the request starts; the progress bar is hidden only in onSuccess.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(activity.logTag,"Response Team News : "+response);
        try {
            // Clearing first makes each response replace the list rather than add to it. If
            // parsing then throws, the list is left empty while the adapter is not refreshed.
            activity.raiders.clear();
            JSONObject object=new JSONObject(response);
            Gson gson=new Gson();
            // A missing "data" key or malformed JSON throws. The catch then only hides the
            // progress bar, without refreshing the adapter or calling updateRaiderArrows.
            ArrayList<Raider> raiderList=gson.fromJson(object.getJSONArray("data").toString(),new RaiderListTypeToken(this).getType());
            // An empty data array gives an empty list, so the adapter shows no raiders and
            // updateRaiderArrows runs with zero items.
            if(raiderList!=null)
            {
                activity.raiders.addAll(raiderList);
            }
            activity.raiderAdapter.refresh();
            // Runs after the adapter refresh, so the arrows reflect the list just loaded.
            activity.updateRaiderArrows();
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
