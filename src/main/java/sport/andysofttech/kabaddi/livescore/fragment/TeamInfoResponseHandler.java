/*
 * Parses the bio object of the team response and writes its image, name, city, venue and HTML
 * write-up into the fragment's views. The spinner is hidden whether parsing succeeds or throws.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

class TeamInfoResponseHandler implements ApiClient.ApiListener{

    final TeamInfoFragment fragment;

    TeamInfoResponseHandler(TeamInfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String message) {
        //parse response
        Log.e(fragment.tag,"Response Team : "+message);
        try{
            JSONObject responseObj = new JSONObject(message);
            JSONObject infoObj = responseObj.getJSONObject("bio");
            // Glide loads the picture from a URL built from team_id. The text fields are set only
            // after this line, so a missing team_id throws first and leaves all of them unchanged.
            Glide.with(fragment.getActivity()).load(ApiUrls.teamImageUrl(infoObj.getString("team_id"))).into(fragment.teamImage);
            fragment.teamNameView.setText(infoObj.getString("team_name"));
            fragment.cityView.setText(infoObj.getString("city_name"));
            fragment.venueView.setText(infoObj.getString("venue_name"));
            Spanned teamDetails;
            // FROM_HTML_MODE_COMPACT exists only from API 24; older releases use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                teamDetails = Html.fromHtml(infoObj.getString("writeup"),Html.FROM_HTML_MODE_COMPACT);
            else
                teamDetails = Html.fromHtml(infoObj.getString("writeup"));
            // String.valueOf turns the Spanned into plain text, so the HTML styling is dropped and
            // only its characters are shown.
            fragment.detailsView.setText(String.valueOf(teamDetails));
            fragment.progressBar.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
