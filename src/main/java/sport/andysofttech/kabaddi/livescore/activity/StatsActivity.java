/*
 * Sets up the stats screen in onCreate: it binds the header, spinner, tabs and pager, attaches an
 * empty season adapter, installs the two leaderboard fragments and wires the back and options
 * icons. Only after all of that does it call checkInternet to request the season mapping. The
 * response listener fills the season lists that the adapter already wraps. The spinner's selection
 * callback copies the matching season id into static NetworkUtils state, and onMenuItemClick
 * serves the options popup's share, rate and more-apps items.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alertdialog.lib.AlertDialogBox;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.FragmentTabAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.fragment.PlayerAllStatsFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamStatsFragment;
import sport.andysofttech.kabaddi.livescore.model.Season;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/**
 * Stats screen: player and team leaderboards in two tabs, and a season spinner that
 * SeasonResponseListener fills. The chosen season's id is kept in NetworkUtils.selectedSeasonId.
 */
public class StatsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, PopupMenu.OnMenuItemClickListener {
    String tag = StatsActivity.class.getSimpleName();
    ImageView backImage, moreImage;
    Spinner seasonSpinner;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Must stay index-aligned with seasonNames and be at least as long, because onItemSelected
     * reads seasons at the spinner's position; a shorter list throws IndexOutOfBoundsException.
     */
    ArrayList<Season> seasons = new ArrayList<>();
    /**
     * Backing list of the spinner labels; the adapter wraps this same instance, so it must be
     * changed in place, never reassigned, or the spinner stops seeing updates.
     */
    ArrayList<String> seasonNames = new ArrayList<>();
    ArrayAdapter<String> seasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        backImage = findViewById(R.id.imgBack);
        moreImage = findViewById(R.id.imgMore);
        seasonSpinner = findViewById(R.id.spinner_season);
        tabLayout = findViewById(R.id.statsTabs);
        viewPager = findViewById(R.id.statsPager);

        // SeasonResponseListener fills seasonNames in place and notifies this adapter.
        seasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasonNames);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seasonSpinner.setAdapter(seasonAdapter);
        // A Spinner also reports its initial selection, so once seasonNames is filled and the
        // adapter notified, the id at position 0 is written to selectedSeasonId without a user
        // tap.
        seasonSpinner.setOnItemSelectedListener(this);

        // Pages and titles are passed in matching order: Players with PlayerAllStatsFragment
        // first, then Teams with TeamStatsFragment.
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new Fragment[]{new PlayerAllStatsFragment(), new TeamStatsFragment()},
                new String[]{"Players", "Teams"}));
        // Runs after setAdapter, since TabLayout creates its tabs from the pager adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        backImage.setOnClickListener(new StatsBackClickListener(this));
        moreImage.setOnClickListener(new StatsOptionsClickListener(this));
        // Called last, so the adapter and listeners above are in place before the request whose
        // response fills the season lists.
        checkInternet();
    }

    /**
     * Online, loads the season list. Offline, shows a dialog that cannot be dismissed, whose Retry
     * runs this check again through RetryListener.
     */
    void checkInternet() {
        if (NetworkUtils.isOnline(this)) {
            new ApiClient(this).sendRequest(ApiUrls.mappingUrl(), null, new SeasonResponseListener(this));
        } else {
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(this);
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new RetryListener(this));
            network_error.build();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Labels and seasons both come from mapping.json's season list, so positions match.
        NetworkUtils.selectedSeasonId = seasons.get(position).id;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Returns true for the three handled ids and false for any other, so the menu system treats
     * unknown items as unconsumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // intent stays null only on the default branch, which returns before startActivity.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.shareApp:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "VidStatus");
                intent.putExtra(Intent.EXTRA_TEXT, "\nYour Friend just sent you Kabaddi Live Score with all stats and news.\nGoto the Play store and download it\n\nhttps://play.google.com/store/apps/details?id=" + StatsActivity.this.getPackageName());
                // Wrapping in a chooser makes the system list share targets every time instead of
                // reusing a default app.
                intent = Intent.createChooser(intent, "Share Via");
                break;
            case R.id.rateApp:
                // Tries the store app first and falls back to the web page when no app handles the
                // market scheme.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                // Returns here instead of breaking, since this branch already started its own
                // activity and intent is still null.
                return true;
            case R.id.moreApp:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en"));
                break;
            default:
                return false;
        }
        // Shared launch for shareApp and moreApp, the two branches that break with intent set.
        startActivity(intent);
        return true;
    }
}
