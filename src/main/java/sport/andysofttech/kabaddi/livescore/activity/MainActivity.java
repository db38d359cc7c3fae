/*
 * Runs the app's main screen: a bar of five tabs that either shows one of four content containers
 * or, for the stats tab, opens another activity, plus a native banner ad and two pairs of
 * interstitial ads. onCreate must run first, because it creates every ad object and looks up every
 * view that onClick and onBackPressed later use. Every third tab tap, counted by the static
 * navClickCount, goes through the secondary interstitials and hands the tapped view id to ad
 * listener objects. The back button first returns to the home tab and only exits after a second
 * press.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.fragment.HomeFragment;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Static, so other classes can reach these ads without a reference to this activity; each
     * onCreate replaces all four with new instances. Only the secondary pair is used by onClick in
     * this class, while the primary pair is just created and loaded here.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitial, facebookInterstitialSecondary;
    public static InterstitialAd admobInterstitial, admobInterstitialSecondary;
    /**
     * Counts tab taps starting at 1 and is incremented at the end of every onClick, so the 3rd,
     * 6th, 9th taps and so on take the ad path. Being static, it keeps counting when the activity
     * is recreated in the same process.
     */
    public static int navClickCount = 1;
    LinearLayout rankTab,statsTab,newsTab;
    ImageView homeIcon,scheduleIcon,rankIcon,statsIcon,newsIcon;
    NativeBannerAd nativeBannerAd;

    private LinearLayout nativeBannerView;
    private NativeAdLayout nativeAdContainer;

    HomeFragment homeFragment = new HomeFragment();
    /**
     * homeSelected starts false, so the first back press after launch runs the switch-to-home
     * branch of onBackPressed rather than the exit prompt; backPressedOnce marks that the first of
     * two exit presses has happened.
     */
    boolean homeSelected = false, backPressedOnce =false;
    /**
     * Each tab switch makes exactly one of these four containers VISIBLE and the other three GONE;
     * the news tab shows teamContainer and the rank tab shows pointsTableContainer.
     */
    LinearLayout homeFragmentContainer ;
    LinearLayout pointsTableContainer ;
    LinearLayout teamContainer;
    LinearLayout scheduleContainer;
    LinearLayout homeTab ;
    LinearLayout scheduleTab ;
    /**
     * Builds banner views for an ad that has already loaded and binds them to it. It first
     * unregisters the ad from any earlier views so the ad is not tied to a view that is no longer
     * meant to receive its clicks.
     */
    void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        // Inflate the Ad view.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdContainer, false);
        nativeAdContainer.addView(nativeBannerView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeBannerAd, nativeAdContainer);
        // The AdChoices container is cleared before the AdOptionsView is inserted at index 0, so
        // it ends up holding only that one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeBannerView,
                nativeAdIconView,
                clickableViews);
    }
    /**
     * Loading is asynchronous: loadAd returns before any ad arrives, and the outcome is reported
     * to the NativeBannerAdListener, which is given this activity.
     */
    void loadNativeBannerAd(){
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(MainActivity.this, NetworkUtils.nativeBanner1);
        nativeBannerAd.setAdListener(new NativeBannerAdListener(MainActivity.this));

        // Request an ad
        nativeBannerAd.loadAd();
    }

    @Override
    public void onBackPressed(){
        // The double-press-to-exit rule applies only while the home tab is marked selected; from
        // any other state back just returns to home.
        if(homeSelected){
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }

            // The flag is set before the delayed task is posted, so a second press inside the
            // window reaches super.onBackPressed and exits.
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The Handler binds to the main thread's looper, because onBackPressed runs there, and
            // runs a ResetFlagTask holding this activity 2000 ms later.
            new Handler().postDelayed(new ResetFlagTask(this), 2000);
        }else{
            // Repeats the home-tab switch from onClick, selected icon and select_menu background
            // on home, plain icons elsewhere, and also sets homeSelected so the next back press
            // starts the exit prompt.
            homeSelected = true;
            homeIcon.setImageResource(R.drawable.ic_home_selected);
            homeIcon.setBackgroundResource(R.drawable.select_menu);
            scheduleIcon.setImageResource(R.drawable.ic_schedule);
            newsIcon.setImageResource(R.drawable.ic_team);
            rankIcon.setImageResource(R.drawable.ic_rank);
            statsIcon.setImageResource(R.drawable.ic_stats);

            scheduleIcon.setBackground(null);
            newsIcon.setBackground(null);
            rankIcon.setBackground(null);
            statsIcon.setBackground(null);
            homeFragmentContainer.setVisibility(View.VISIBLE);
            scheduleContainer.setVisibility(View.GONE);
            pointsTableContainer.setVisibility(View.GONE);
            teamContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cleared on every tap; only a home tap handled directly in this method sets it back to
        // true, so after a tap that shows an interstitial it stays false here whatever tab was
        // tapped.
        homeSelected =false;
        if(navClickCount%3==0){
            // The secondary Facebook ad is tried first; if it is not loaded, its load is restarted
            // and the secondary AdMob ad is tried; only when neither is ready does the tab switch
            // happen here, right after an AdMob reload is requested.
            if(facebookInterstitialSecondary.isAdLoaded()){
                facebookInterstitialSecondary.show();
            }else{
                facebookInterstitialSecondary.loadAd();
                if(admobInterstitialSecondary.isLoaded()){
                    admobInterstitialSecondary.show();
                }else{
                    admobInterstitialSecondary.loadAd(new AdRequest.Builder().build());
                    // Fallback when no interstitial is ready; each case matches the same tab case
                    // in the non-ad branch below.
                    if(id == R.id.toolHome){
                        homeSelected = true;
                        homeIcon.setImageResource(R.drawable.ic_home_selected);
                        homeIcon.setBackgroundResource(R.drawable.select_menu);
                        scheduleIcon.setImageResource(R.drawable.ic_schedule);
                        newsIcon.setImageResource(R.drawable.ic_team);
                        rankIcon.setImageResource(R.drawable.ic_rank);
                        statsIcon.setImageResource(R.drawable.ic_stats);

                        scheduleIcon.setBackground(null);
                        newsIcon.setBackground(null);
                        rankIcon.setBackground(null);
                        statsIcon.setBackground(null);
                        homeFragmentContainer.setVisibility(View.VISIBLE);
                        scheduleContainer.setVisibility(View.GONE);
                        pointsTableContainer.setVisibility(View.GONE);
                        teamContainer.setVisibility(View.GONE);

                    }else if (id == R.id.toolSchedule){
                        homeIcon.setImageResource(R.drawable.ic_home);
                        scheduleIcon.setImageResource(R.drawable.ic_schedule_selected);
                        newsIcon.setImageResource(R.drawable.ic_team);
                        rankIcon.setImageResource(R.drawable.ic_rank);
                        statsIcon.setImageResource(R.drawable.ic_stats);

                        scheduleIcon.setBackgroundResource(R.drawable.select_menu);
                        homeIcon.setBackground(null);
                        newsIcon.setBackground(null);
                        rankIcon.setBackground(null);
                        statsIcon.setBackground(null);
                        homeFragmentContainer.setVisibility(View.GONE);
                        scheduleContainer.setVisibility(View.VISIBLE);
                        pointsTableContainer.setVisibility(View.GONE);
                        teamContainer.setVisibility(View.GONE);
                    }else if (id == R.id.toolNews){
                        homeIcon.setImageResource(R.drawable.ic_home);
                        scheduleIcon.setImageResource(R.drawable.ic_schedule);
                        newsIcon.setImageResource(R.drawable.ic_team_selected);
                        rankIcon.setImageResource(R.drawable.ic_rank);
                        statsIcon.setImageResource(R.drawable.ic_stats);

                        newsIcon.setBackgroundResource(R.drawable.select_menu);
                        homeIcon.setBackground(null);
                        scheduleIcon.setBackground(null);
                        rankIcon.setBackground(null);
                        statsIcon.setBackground(null);
                        homeFragmentContainer.setVisibility(View.GONE);
                        scheduleContainer.setVisibility(View.GONE);
                        teamContainer.setVisibility(View.VISIBLE);
                        pointsTableContainer.setVisibility(View.GONE);
                    }else if(id == R.id.toolRank){
                        homeIcon.setImageResource(R.drawable.ic_home);
                        scheduleIcon.setImageResource(R.drawable.ic_schedule);
                        newsIcon.setImageResource(R.drawable.ic_team);
                        rankIcon.setImageResource(R.drawable.ic_rank_selected);
                        statsIcon.setImageResource(R.drawable.ic_stats);

                        rankIcon.setBackgroundResource(R.drawable.select_menu);
                        homeIcon.setBackground(null);
                        newsIcon.setBackground(null);
                        scheduleIcon.setBackground(null);
                        statsIcon.setBackground(null);
                        homeFragmentContainer.setVisibility(View.GONE);
                        scheduleContainer.setVisibility(View.GONE);
                        teamContainer.setVisibility(View.GONE);
                        pointsTableContainer.setVisibility(View.VISIBLE);

                    }else if(id == R.id.toolStats){
                        // The stats tab opens KabaddiStatsActivity with the enter and exit
                        // animations and changes no icons or containers, so the previously
                        // selected tab still shows as selected on return.
                        Intent intent = new Intent(MainActivity.this,KabaddiStatsActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter,R.anim.exit);
                    }
                }
                // Set only when the Facebook ad was not loaded, whether or not the AdMob ad was
                // shown, and carries the tapped view id.
                admobInterstitialSecondary.setAdListener(new MainTabAdCloseListener(this, id));
            }
            // Set on every ad-path tap, whichever of the three outcomes occurred, and carries the
            // tapped view id.
            facebookInterstitialSecondary.setAdListener(new MainTabInterstitialListener(this, id));
        }else{
            // Non-ad taps switch tabs immediately; each case marks its icon with the selected
            // drawable and select_menu background and resets the others.
            if(id == R.id.toolHome){
                homeSelected = true;
                homeIcon.setImageResource(R.drawable.ic_home_selected);
                homeIcon.setBackgroundResource(R.drawable.select_menu);
                scheduleIcon.setImageResource(R.drawable.ic_schedule);
                newsIcon.setImageResource(R.drawable.ic_team);
                rankIcon.setImageResource(R.drawable.ic_rank);
                statsIcon.setImageResource(R.drawable.ic_stats);

                scheduleIcon.setBackground(null);
                newsIcon.setBackground(null);
                rankIcon.setBackground(null);
                statsIcon.setBackground(null);
                homeFragmentContainer.setVisibility(View.VISIBLE);
                scheduleContainer.setVisibility(View.GONE);
                pointsTableContainer.setVisibility(View.GONE);
                teamContainer.setVisibility(View.GONE);

            }else if (id == R.id.toolSchedule){
                homeIcon.setImageResource(R.drawable.ic_home);
                scheduleIcon.setImageResource(R.drawable.ic_schedule_selected);
                newsIcon.setImageResource(R.drawable.ic_team);
                rankIcon.setImageResource(R.drawable.ic_rank);
                statsIcon.setImageResource(R.drawable.ic_stats);

                scheduleIcon.setBackgroundResource(R.drawable.select_menu);
                homeIcon.setBackground(null);
                newsIcon.setBackground(null);
                rankIcon.setBackground(null);
                statsIcon.setBackground(null);
                homeFragmentContainer.setVisibility(View.GONE);
                scheduleContainer.setVisibility(View.VISIBLE);
                pointsTableContainer.setVisibility(View.GONE);
                teamContainer.setVisibility(View.GONE);
            }else if (id == R.id.toolNews){
                homeIcon.setImageResource(R.drawable.ic_home);
                scheduleIcon.setImageResource(R.drawable.ic_schedule);
                newsIcon.setImageResource(R.drawable.ic_team_selected);
                rankIcon.setImageResource(R.drawable.ic_rank);
                statsIcon.setImageResource(R.drawable.ic_stats);

                newsIcon.setBackgroundResource(R.drawable.select_menu);
                homeIcon.setBackground(null);
                scheduleIcon.setBackground(null);
                rankIcon.setBackground(null);
                statsIcon.setBackground(null);
                homeFragmentContainer.setVisibility(View.GONE);
                scheduleContainer.setVisibility(View.GONE);
                teamContainer.setVisibility(View.VISIBLE);
                pointsTableContainer.setVisibility(View.GONE);
            }else if(id == R.id.toolRank){
                homeIcon.setImageResource(R.drawable.ic_home);
                scheduleIcon.setImageResource(R.drawable.ic_schedule);
                newsIcon.setImageResource(R.drawable.ic_team);
                rankIcon.setImageResource(R.drawable.ic_rank_selected);
                statsIcon.setImageResource(R.drawable.ic_stats);

                rankIcon.setBackgroundResource(R.drawable.select_menu);
                homeIcon.setBackground(null);
                newsIcon.setBackground(null);
                scheduleIcon.setBackground(null);
                statsIcon.setBackground(null);
                homeFragmentContainer.setVisibility(View.GONE);
                scheduleContainer.setVisibility(View.GONE);
                teamContainer.setVisibility(View.GONE);
                pointsTableContainer.setVisibility(View.VISIBLE);

            }else if(id == R.id.toolStats){
                Intent intent = new Intent(MainActivity.this,KabaddiStatsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter,R.anim.exit);
            }
        }
        // Incremented after either branch; for example, a tap at count 3 takes the ad path and
        // leaves 4, so taps at 4 and 5 switch directly and the tap at 6 takes the ad path again.
        navClickCount++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The banner request starts before any view lookups, and its result arrives asynchronously
        // through the listener.
        loadNativeBannerAd();
        // Each interstitial is created and loaded at once so it can be ready by the first ad-path
        // tap, the third tab tap at the earliest; the primary pair uses R.string.interstitialId
        // and NetworkUtils.interstitial, the secondary pair R.string.interstitialId2 and
        // NetworkUtils.interstitial2.
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.interstitialId));
        admobInterstitial.loadAd(new AdRequest.Builder().build());

        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,NetworkUtils.interstitial);
        facebookInterstitial.loadAd();

        admobInterstitialSecondary = new InterstitialAd(this);
        admobInterstitialSecondary.setAdUnitId(getResources().getString(R.string.interstitialId2));
        admobInterstitialSecondary.loadAd(new AdRequest.Builder().build());

        facebookInterstitialSecondary = new com.facebook.ads.InterstitialAd(this,NetworkUtils.interstitial2);
        facebookInterstitialSecondary.loadAd();

        // These lookups must complete before any tap or back press, since onClick and
        // onBackPressed dereference the container and icon fields directly.
        homeFragmentContainer = findViewById(R.id.homeFM);
        pointsTableContainer = findViewById(R.id.pointsTableFM);
        teamContainer = findViewById(R.id.teamFM);
        scheduleContainer = findViewById(R.id.scheduleFM);
        homeTab = findViewById(R.id.toolHome);
        // All five tabs share this activity as listener, and onClick distinguishes them by view
        // id, so a tab's id must match one of the five ids checked there to have any effect beyond
        // the ad count.
        homeTab.setOnClickListener(this);
        scheduleTab = findViewById(R.id.toolSchedule);
        scheduleTab.setOnClickListener(this);
        newsTab = findViewById(R.id.toolNews);
        newsTab.setOnClickListener(this);
        rankTab = findViewById(R.id.toolRank);
        rankTab.setOnClickListener(this);
        statsTab = findViewById(R.id.toolStats);
        statsTab.setOnClickListener(this);

        homeIcon = findViewById(R.id.imgHome);
        scheduleIcon = findViewById(R.id.imgSchedule);
        newsIcon = findViewById(R.id.imgNews);
        rankIcon = findViewById(R.id.imgRank);
        statsIcon = findViewById(R.id.imgStats);

        // The home fragment is given a HomeMenuSelectionListener built with this activity, linking
        // selections made inside the fragment back to this screen.
        homeFragment.setListener(new HomeMenuSelectionListener(MainActivity.this));
    }
}
