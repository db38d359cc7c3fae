/*
 * Shows three swipeable pagers of players held in the raiders, defenders and allrounders lists,
 * each with its own RaiderPagerAdapter built with a different index (0, 1, 2). onCreate binds the
 * views, sets the adapters over the still-empty lists and wires arrow clicks and page-change
 * listeners, then calls checkInternet. When online, checkInternet sends three separate stat
 * requests. Each reply goes to a listener constructed with this activity. When offline, it shows a
 * retry dialog instead. The update*Arrows methods decide from a pager's current page which arrows
 * are visible. The popup menu handles share, rate and more-apps actions.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.RaiderPagerAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Raider;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import com.alertdialog.lib.AlertDialogBox;

public class PlayerInFocusActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    String logTag = PlayerInFocusActivity.class.getSimpleName();
    ViewPager raiderPager, defenderPager, allrounderPager;
    RaiderPagerAdapter raiderAdapter, defenderAdapter, allrounderAdapter;
    ArrayList<Raider> raiders = new ArrayList<>();
    ArrayList<Raider> defenders = new ArrayList<>();
    ArrayList<Raider> allrounders = new ArrayList<>();
    SpinKitView progressBar;
    ImageView backImage, moreImage;
    ImageView raiderLeftArrow, raiderRightArrow, defenderLeftArrow, defenderRightArrow, allrounderLeftArrow, allrounderRightArrow;

    /**
     * The left arrow is hidden on the first page and the right arrow from index 9 on, with both
     * shown in between. For example, page 0 shows only the right arrow, page 4 shows both and page
     * 9 shows only the left. The cutoff does not depend on the list size. Nothing changes while
     * raiders is empty.
     */
    final void updateRaiderArrows() {
        if (!raiders.isEmpty() && raiders.size() > 0) {
            if (raiderPager.getCurrentItem() == 0) {
                raiderLeftArrow.setVisibility(View.GONE);
                raiderRightArrow.setVisibility(View.VISIBLE);
            }else if (raiderPager.getCurrentItem() != 0 && raiderPager.getCurrentItem() < 9){
                raiderLeftArrow.setVisibility(View.VISIBLE);
                raiderRightArrow.setVisibility(View.VISIBLE);
            }
            else {
                raiderLeftArrow.setVisibility(View.VISIBLE);
                raiderRightArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as the raider arrows, applied to the defender pager and list; arrows keep their
     * state while defenders is empty.
     */
    final void updateDefenderArrows() {
        if (!defenders.isEmpty() && defenders.size() > 0) {
            if (defenderPager.getCurrentItem() == 0) {
                defenderLeftArrow.setVisibility(View.GONE);
                defenderRightArrow.setVisibility(View.VISIBLE);
            }else if (defenderPager.getCurrentItem() != 0 && defenderPager.getCurrentItem() < 9){
                defenderLeftArrow.setVisibility(View.VISIBLE);
                defenderRightArrow.setVisibility(View.VISIBLE);
            }
            else {
                defenderLeftArrow.setVisibility(View.VISIBLE);
                defenderRightArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule for the all-rounder pager: page 0 hides left, index 9 and above hide right.
     */
    final void updateAllrounderArrows() {
        if (!allrounders.isEmpty() && allrounders.size() > 0) {
            if (allrounderPager.getCurrentItem() == 0) {
                allrounderLeftArrow.setVisibility(View.GONE);
                allrounderRightArrow.setVisibility(View.VISIBLE);
            }else if (allrounderPager.getCurrentItem() != 0 && allrounderPager.getCurrentItem() < 9){
                allrounderLeftArrow.setVisibility(View.VISIBLE);
                allrounderRightArrow.setVisibility(View.VISIBLE);
            }else {
                allrounderLeftArrow.setVisibility(View.VISIBLE);
                allrounderRightArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends all three stat requests only when NetworkUtils.isOnline reports a connection.
     * Otherwise it builds a dialog that cannot be cancelled, whose Retry button runs a
     * PlayerInFocusRefreshCallback given this activity.
     */
    void checkInternet() {
        if (NetworkUtils.isOnline(this)) {
            loadStats5();
            loadStats6();
            loadStats129();
        } else {
            AlertDialogBox.Builder dialog = new AlertDialogBox.Builder(this);
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new PlayerInFocusRefreshCallback(this));
            dialog.build();
        }
    }

    /**
     * Shows the progress bar before sending; it is hidden here only if creating or sending the
     * request throws, otherwise hiding is left to the response side. No request body is passed.
     */
    public void loadStats129() {
        progressBar.setVisibility(View.VISIBLE);
        try {
            ApiClient apiClient = new ApiClient(this);
            apiClient.sendRequest(ApiUrls.stats129Url(), null, new AllrounderResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as loadStats129, with the reply handled by DefenderResponseListener.
     */
    public void loadStats6() {
        progressBar.setVisibility(View.VISIBLE);
        try {
            ApiClient apiClient = new ApiClient(this);
            apiClient.sendRequest(ApiUrls.stats6Url(), null, new DefenderResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern, with the reply handled by RaiderResponseListener.
     */
    public void loadStats5() {
        progressBar.setVisibility(View.VISIBLE);
        try {
            ApiClient apiClient = new ApiClient(this);
            apiClient.sendRequest(ApiUrls.stats5Url(), null, new RaiderResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_in_focus);

        // The banner ad request is made before, and regardless of, the connectivity check at the
        // end of onCreate.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        backImage = findViewById(R.id.imgBack);
        moreImage = findViewById(R.id.imgMore);
        raiderPager = findViewById(R.id.raiderPager);
        defenderPager = findViewById(R.id.defenderPager);
        allrounderPager = findViewById(R.id.allrounderPager);
        progressBar = findViewById(R.id.progressBar);
        raiderLeftArrow = findViewById(R.id.imv_left_arrow);
        raiderRightArrow = findViewById(R.id.imv_right_arrow);
        defenderLeftArrow = findViewById(R.id.imv_left_arrow1);
        defenderRightArrow = findViewById(R.id.imv_right_arrow1);
        allrounderLeftArrow = findViewById(R.id.imv_left_arrow2);
        allrounderRightArrow = findViewById(R.id.imv_right_arrow2);

        // Each pager gets its own adapter over its own list; the third argument is the per-pager
        // index 0, 1 or 2.
        raiderAdapter = new RaiderPagerAdapter(this, raiders, 0);
        raiderPager.setAdapter(raiderAdapter);

        defenderAdapter = new RaiderPagerAdapter(this, defenders, 1);
        defenderPager.setAdapter(defenderAdapter);

        allrounderAdapter = new RaiderPagerAdapter(this, allrounders, 2);
        allrounderPager.setAdapter(allrounderAdapter);

        backImage.setOnClickListener(new PlayerBackClickListener(this));
        moreImage.setOnClickListener(new PlayerOptionsClickListener(this));

        // Each arrow pair gets its own previous/next click listeners and each pager a page-change
        // listener, all built with this activity.
        raiderLeftArrow.setOnClickListener(new PlayerPrevPagerClickListener(this));
        raiderRightArrow.setOnClickListener(new PlayerNextPagerClickListener(this));
        raiderPager.setOnPageChangeListener(new RaiderPageChangeListener(this));

        defenderLeftArrow.setOnClickListener(new PlayerPrevTabClickListener(this));
        defenderRightArrow.setOnClickListener(new PlayerNextTabClickListener(this));
        defenderPager.setOnPageChangeListener(new DefenderPageChangeListener(this));

        allrounderLeftArrow.setOnClickListener(new PlayerPrevSlideClickListener(this));
        allrounderRightArrow.setOnClickListener(new NextPageClickListener(this));
        allrounderPager.setOnPageChangeListener(new AllrounderPageChangeListener(this));

        // Runs last so every view and adapter that the requests, listeners and dialog touch is
        // already assigned.
        checkInternet();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Share and more-apps build an intent and reach the single startActivity at the end. Rate
        // starts its own activity and returns early, so it can fall back from the market: URI to
        // the web store page when no app handles that URI. Unknown ids return false, leaving the
        // event unconsumed.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.shareApp:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "VidStatus");
                // The share text ends with a store link built from this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT, "\nYour Friend just sent you Kabaddi Live Score with all stats and news.\nGoto the Play store and download it\n\nhttps://play.google.com/store/apps/details?id=" + PlayerInFocusActivity.this.getPackageName());
                intent = Intent.createChooser(intent, "Share Via");
                break;
            case R.id.rateApp:
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.moreApp:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en"));
                break;
            default:
                return false;
        }
        startActivity(intent);
        return true;

    }
}
