package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;

/**
 * The home slider: one page per featured match, and a native-ad page for the placeholder whose
 * game_id is "ads". A page tap goes to MatchClickListener; its buttons open the player in focus and
 * the points table (PointsTableClickListener, which ends in sliderCallback.proceed()).
 */
public class MatchAdapter extends PagerAdapter {
    Context activity;
    ArrayList<MatchModel> matches;
    /**
     * The no-ads text of the ad page made last; the ad listeners toggle it.
     */
    TextView noAdsText;
    UnifiedNativeAd nativeAd;
    /**
     * Static like HomeAdapter.callback: the points-table tap reaches it after any interstitial.
     */
    static SliderCallback sliderCallback;

    public interface SliderCallback {
        void proceed();
    }

    public MatchAdapter(Context context, ArrayList<MatchModel> matches) {
        this.activity = context;
        this.matches = matches;
    }

    public void setSliderCallback(SliderCallback sliderCallback) {
        MatchAdapter.sliderCallback = sliderCallback;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        if (matches.get(position).game_id.equals("ads")) {
            view = inflater.inflate(R.layout.item_schedule_ad, container, false);
            noAdsText = view.findViewById(R.id.txtNoads);
            ScheduleAdapter.loadNativeAd(activity, new SliderNativeAdLoadedListener(this, view, inflater), new SliderNativeAdListener(this));
        } else {
            view = inflater.inflate(R.layout.item_match_pager, container, false);
            ScheduleAdapter.showMatch(activity, view, matches.get(position));
            view.setOnClickListener(new MatchClickListener(this, position));
            view.findViewById(R.id.btnPlayerInFocus).setOnClickListener(new PlayerFocusClickListener(this));
            view.findViewById(R.id.btnPointsTable).setOnClickListener(new PointsTableClickListener(this));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    static void bindNativeAd(MatchAdapter adapter, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new NativeVideoLifecycleCallback(adapter));
        adView.setNativeAd(unifiedNativeAd);
    }
}
