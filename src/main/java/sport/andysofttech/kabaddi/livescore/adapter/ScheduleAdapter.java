/*
 * Drives the tournament RecyclerView. Each item's view type picks a match layout or a native-ad
 * layout, and binding either fills the match or starts a fresh ad load. showMatch and loadNativeAd
 * are static so MatchAdapter reuses them for the home slider. Ad binding stores the row's no-ads
 * text in noAdsText before loading, and the listeners get this adapter, so they act on the row
 * bound most recently.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.Participants;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

/**
 * The tournament list: a match row per match (teams, score or start time, state) and a native-ad
 * row for each placeholder whose game_id is "ads". A match row tap goes to MatchCardClickListener.
 */
public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Placeholder native ad unit, like the interstitial ids in strings.xml.
     */
    static final String NATIVE_AD_ID = "ca-app-pub-0000000000000000/0000000003";
    /**
     * This is the context for inflation, Glide loads and native-ad requests.
     */
    FragmentActivity activity;
    /**
     * Each entry is a real match or an "ads" placeholder, read at every bind.
     */
    ArrayList<MatchModel> matches;
    /**
     * The no-ads text of the ad row bound last; the ad listeners toggle it.
     */
    TextView noAdsText;
    UnifiedNativeAd nativeAd;

    public ScheduleAdapter(FragmentActivity activity, ArrayList<MatchModel> matches) {
        this.activity = activity;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an ad row and 0 a match row; game_id must be non-null because equals is called
        // on it.
        return matches.get(position).game_id.equals("ads") ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and views
        // are looked up at bind time.
        View view = LayoutInflater.from(activity).inflate(viewType == 1 ? R.layout.item_schedule_ad : R.layout.item_schedule_match, viewGroup, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            noAdsText = holder.itemView.findViewById(R.id.txtNoads);
            // A new ad request is sent on every bind, including rebinding after scrolling back.
            loadNativeAd(activity, new ScheduleNativeAdLoadedListener(this, holder.itemView), new ScheduleNativeAdListener(this));
        } else {
            showMatch(activity, holder.itemView, matches.get(position));
            // The bound position is captured in the listener when the row is bound.
            holder.itemView.setOnClickListener(new MatchCardClickListener(this, position));
        }
    }

    /**
     * Fills an item_schedule_match view: live and results show the scores, upcoming matches the
     * start time, and results the result text.
     */
    static void showMatch(Context context, View view, MatchModel match) {
        // The match needs at least two participants; index 0 is team 1 and index 1 is team 2.
        Participants team1 = match.participantsList.get(0);
        Participants team2 = match.participantsList.get(1);
        ((TextView) view.findViewById(R.id.txtMatchNo)).setText(match.event_name);
        ((TextView) view.findViewById(R.id.txtTeam1Short)).setText(team1.name);
        ((TextView) view.findViewById(R.id.txtTeam2Short)).setText(team2.name);
        ((TextView) view.findViewById(R.id.txtTeam1Score)).setText(team1.value);
        ((TextView) view.findViewById(R.id.txtTeam2Score)).setText(team2.value);
        // Logos are fetched by team id, not by name.
        Glide.with(context).load(ApiUrls.teamImageUrl(team1.id)).into((ImageView) view.findViewById(R.id.imgTeam1Logo));
        Glide.with(context).load(ApiUrls.teamImageUrl(team2.id)).into((ImageView) view.findViewById(R.id.imgTeam2Logo));
        // "2019-10-19T19:30:00+05:30" shows as "2019-10-19 19:30:00 (IST)".
        String[] start = match.start_date.split("T");
        ((TextView) view.findViewById(R.id.txtMatchTime)).setText(start[0] + " " + start[1].split("\\+")[0] + " (IST)");
        ((TextView) view.findViewById(R.id.txtMatchResult)).setText(match.event_sub_status);
        // "L" shows "Live" and "U" shows "Upcoming"; any other state, including "R", shows
        // "Result".
        boolean upcoming = match.event_state.equals("U");
        ((TextView) view.findViewById(R.id.txtMatchState)).setText(match.event_state.equals("L") ? "Live" : upcoming ? "Upcoming" : "Result");
        // Upcoming hides both scores and shows the start time, and other states do the reverse.
        view.findViewById(R.id.txtTeam1Score).setVisibility(upcoming ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.txtTeam2Score).setVisibility(upcoming ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.txtMatchTime).setVisibility(upcoming ? View.VISIBLE : View.GONE);
        // Only "R" shows event_sub_status. A state outside L, U and R is labelled "Result" but
        // shows no result text.
        view.findViewById(R.id.txtMatchResult).setVisibility(match.event_state.equals("R") ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests one native ad: a fill goes to loadedListener, a failure to adListener.
     */
    static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        // A new AdLoader is built per call, so each ad row makes its own request.
        new AdLoader.Builder(context, NATIVE_AD_ID)
                .forUnifiedNativeAd(loadedListener)
                .withAdListener(adListener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only the headline asset is registered, and setNativeAd runs after it is set and filled.
     * VideoEndCallback receives this adapter for the ad's video events.
     */
    void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(this));
        adView.setNativeAd(unifiedNativeAd);
    }
}
