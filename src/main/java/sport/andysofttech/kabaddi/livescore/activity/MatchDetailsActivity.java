/*
 * Shows the details of one kabaddi match. onCreate starts loading an interstitial and a native
 * banner ad, binds the views and reads the title, game_id and event extras, then calls
 * checkInternetThenFetch. That method either posts the match id to the match endpoint, passing a
 * MatchDetailsResponseListener for the reply, or shows a retry dialog that cannot be dismissed.
 * updateMatchUi copies the match fields, which must already be filled in, into the views, and
 * branches on event: "L" for a live match and "R" for a completed one. onResume fetches again only
 * for live matches, and onPause cancels refreshTimer.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeBannerAd;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

import com.alertdialog.lib.AlertDialogBox;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.CommentaryAdapter;
import sport.andysofttech.kabaddi.livescore.model.Commentary;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

public class MatchDetailsActivity extends androidx.appcompat.app.AppCompatActivity {

    String tag = MatchDetailsActivity.class.getSimpleName();

    TextView titleText;
    TextView matchStatusText;
    TextView matchResultText;
    TextView team1NameText;
    TextView team2NameText;
    ImageView team1Pic;
    ImageView team2Pic;
    TextView team1ScoreText;
    TextView team2ScoreText;
    TextView upcomingText;
    ImageView backButton;
    TextView matchNoText;
    TextView matchStatText;
    TextView playerNameText;
    TextView venueText;
    TextView startTimeText;
    TextView tossText;
    SwipeRefreshLayout swipeRefresh;
    SpinKitView progressBar;
    RecyclerView commentaryList;
    LinearLayout pomPanel;
    ScrollView scrollView;
    ImageView shareButton;

    LinearLayout team1Panel;
    LinearLayout team2Panel;

    LinearLayout court1Panel;
    LinearLayout court2Panel;
    LinearLayout courtPanel;
    LinearLayout scorePanel;

    TextView team1Label;
    TextView team2Label;

    ImageView playerPic;

    String playerName;
    /**
     * An empty value hides the player-of-the-match panel in the completed view. equals is called
     * on it there, so it must not be null when event is "R".
     */
    String pomId;

    String matchId;
    /**
     * Match state code from the intent. Only "L" and "R" change the layout; any other code leaves
     * the views as inflated apart from scrolling to the top. onResume calls equals on it, so the
     * extra must be present.
     */
    String event;

    /**
     * Static, so each new instance replaces the ads left by any earlier instance, and other
     * classes can reach them without holding the activity.
     */
    public static InterstitialAd interstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public NativeBannerAd nativeBannerAd;

    /**
     * Builds a native banner for the NetworkUtils.nativeBanner2 placement and attaches a listener
     * bound to this activity before loading starts, so the listener is in place when the load
     * result arrives.
     */
    private void loadBannerAd(){

        nativeBannerAd = new NativeBannerAd(MatchDetailsActivity.this, NetworkUtils.nativeBanner2);

        nativeBannerAd.setAdListener(new MatchNativeAdListener(MatchDetailsActivity.this));

        nativeBannerAd.loadAd();
    }

    /**
     * Starts empty; onCreate hands this list to the commentary adapter.
     */
    ArrayList<Commentary> commentaries = new ArrayList<>();

    CommentaryAdapter commentaryAdapter;

    /**
     * stopRefreshTimer treats null as "nothing to cancel" and resets it to null after cancelling.
     */
    Timer refreshTimer;

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    volatile boolean isRefreshing = false;

    /**
     * Starts at -1, below any valid list index.
     */
    int lastCommentaryIndex = -1;

    String matchNumber;
    String startTime;
    String venue;
    String toss;
    String matchResult;


    /**
     * Number of filled markers drawn on each court in the live view. Seven markers are drawn when
     * the value is between 0 and 7; for example, 3 gives three filled markers and four empty
     * circles.
     */
    int team1Points;
    int team2Points;

    String team1Short;
    String team2Short;

    /**
     * Kept as strings and parsed to int only to choose the score colours.
     */
    String team1Score;
    String team2Score;

    String team1Name;
    String team2Name;
    String team1Id;
    String team2Id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);

        // Both interstitials start loading at creation, so they have time to become ready before
        // anything shows them.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialId2));

        AdRequest interstitialRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(interstitialRequest);

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, NetworkUtils.interstitial2);

        facebookInterstitialAd.loadAd();

        loadBannerAd();

        // define variables and link with views

        titleText = findViewById(R.id.txtTitle);

        backButton = findViewById(R.id.imgBack);

        matchStatusText = findViewById(R.id.txtMatchStatus);

        matchResultText = findViewById(R.id.txtMatchResult);

        team1NameText = findViewById(R.id.txtTeam1Name);

        team2NameText = findViewById(R.id.txtTeam2Name);

        venueText = findViewById(R.id.txtMatchVenue);

        team1Pic = findViewById(R.id.imgTeam1Pic);

        team2Pic = findViewById(R.id.imgTeam2Pic);

        team1ScoreText = findViewById(R.id.txtTeam1Score);

        team2ScoreText = findViewById(R.id.txtTeam2Score);

        matchNoText = findViewById(R.id.txtMatchNo);

        matchStatText = findViewById(R.id.txtMatchStat);

        upcomingText = findViewById(R.id.txtUpcoming);

        playerNameText = findViewById(R.id.txtPlayerName);

        startTimeText = findViewById(R.id.txtMatchStartTime);

        team1Label = findViewById(R.id.txtTeam1);

        team2Label = findViewById(R.id.txtTeam2);

        pomPanel = findViewById(R.id.llPOM);

        playerPic = findViewById(R.id.imgPlayer);

        court1Panel = findViewById(R.id.llCourt1);

        court2Panel = findViewById(R.id.llCourt2);

        courtPanel = findViewById(R.id.llCourt);

        tossText = findViewById(R.id.txtToss);

        commentaryList = findViewById(R.id.rviewCommentary);

        shareButton = findViewById(R.id.imgShare);

        scrollView = findViewById(R.id.scrollView);

        team2Panel = findViewById(R.id.llTeam2);

        team1Panel = findViewById(R.id.llTeam1);

        scorePanel = findViewById(R.id.llScore);

        swipeRefresh = findViewById(R.id.swipeRefresh);

        progressBar = findViewById(R.id.progressBar);

        // A missing "game_id" extra leaves matchId null, and JSONObject.put with a null value
        // removes the key, so the request body would be an empty object.
        titleText.setText(getIntent().getStringExtra("title"));

        matchId = getIntent().getStringExtra("game_id");

        event = getIntent().getStringExtra("event");

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(MatchDetailsActivity.this,
                LinearLayoutManager.VERTICAL,
                false);


        commentaryList.setLayoutManager(recyclerViewLayoutManager);

        // The list no longer takes part in nested scrolling, so drag gestures on it are not passed
        // up to parent views.
        commentaryList.setNestedScrollingEnabled(false);

        commentaryAdapter = new CommentaryAdapter(this, commentaries);

        commentaryList.setAdapter(commentaryAdapter);


        // implementing click listeners for all elements

        backButton.setOnClickListener(new MatchBackClickListener(this));

        shareButton.setOnClickListener(new MatchDetailsShareClickListener(this));

        team1Panel.setOnClickListener(new TeamOneClickListener(this));

        team2Panel.setOnClickListener(new TeamTwoClickListener(MatchDetailsActivity.this));

        pomPanel.setOnClickListener(new PlayerOfTheMatchClickListener(MatchDetailsActivity.this));

        swipeRefresh.setOnRefreshListener(new MatchDetailsRefreshListener(this));

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));


        // Runs the first load; on a live match onResume triggers a second fetch right after this.
        checkInternetThenFetch();

    }


    /**
     * Shows the spinner, then sends {"match_id": matchId} to ApiUrls.matchUrl() through ApiClient;
     * the response listener receives the reply. If building or sending throws, the trace is
     * printed and the spinner is hidden again so it does not spin forever.
     */
    public void fetchMatchDetails(){

        progressBar.setVisibility(View.VISIBLE);


        try{

            progressBar.setVisibility(View.VISIBLE);

            JSONObject postParams = new JSONObject();

            postParams.put("match_id", matchId);

            ApiClient client = new ApiClient(MatchDetailsActivity.this);

            String body = postParams.toString();

            client.sendRequest(ApiUrls.matchUrl(), body, new MatchDetailsResponseListener(MatchDetailsActivity.this));

        }catch (Exception e){

            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }

    }


    // fetches the match details when online, otherwise shows a dialog with a retry button

    void checkInternetThenFetch(){

        if (NetworkUtils.isOnline(MatchDetailsActivity.this)) {

            fetchMatchDetails();

        } else {

            // The dialog is not cancelable, so the only way out of it is the Retry button, which
            // goes to MatchDetailsCallback.
            AlertDialogBox.Builder dialog = new AlertDialogBox.Builder(this);

            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new MatchDetailsCallback(this));

            dialog.build();


        }

    }

    /**
     * Writes to views, so it must run on the main thread. team1Name, team2Name and event must be
     * non-null, because split and equals are called on them.
     */
    final void updateMatchUi(){

        matchNoText.setText(matchNumber);

        Glide.with(this).load(ApiUrls.teamImageUrl(team1Id)).into(team1Pic);

        Glide.with(this).load(ApiUrls.teamImageUrl(team2Id)).into(team2Pic);

        // Splits at the first space only, so "Bengal Warriors Red" becomes "Bengal" over "Warriors
        // Red"; a one-word name stays on one line.
        String [] team1Array = team1Name.split(" ", 2);

        team1NameText.setText(TextUtils.join("\n", team1Array));

        String [] team2Array = team2Name.split(" ", 2);

        team2NameText.setText(TextUtils.join("\n", team2Array));

        // The time is shown exactly as stored, with a fixed " (IST)" suffix.
        startTimeText.setText(startTime+" (IST)");

        venueText.setText(venue);

        tossText.setText(toss);

        if (event.equals("L")){

            matchStatusText.setText("Match In Progress");

            matchResultText.setVisibility(View.GONE);

            scorePanel.setVisibility(View.VISIBLE);

            pomPanel.setVisibility(View.GONE);

            courtPanel.setVisibility(View.VISIBLE);

            team1Label.setText(team1Short + " : ");

            team2Label.setText(team2Short + " : ");

            // Clears markers from the previous render; without this, each refresh of a live match
            // would add another seven markers to each court.
            if (court1Panel.getChildCount() > 0) {

                court1Panel.removeAllViews();

            }

            if (court2Panel.getChildCount() > 0) {

                court2Panel.removeAllViews();

            }


            // each court shows seven markers: filled ones for the team's points, empty circles for the rest

            for (int i = 0; i < team1Points; i++){

                ImageView buttonImage = new ImageView(MatchDetailsActivity.this);

                buttonImage.setPadding(4, 0, 4,0);

                buttonImage.setImageResource(R.drawable.ic_button);

                court1Panel.addView(buttonImage);

                // The size is set after addView, because a freshly created ImageView has no layout
                // params until the parent adds default ones. The 45 is in pixels, not dp.
                buttonImage.getLayoutParams().height = 45;

                buttonImage.getLayoutParams().width = 45;

            }

            // With more than 7 points this loop does not run, so the court shows more than seven
            // filled markers and no empty circles.
            for (int i = 0; i < 7 - team1Points; i++){

                ImageView buttonImage = new ImageView(MatchDetailsActivity.this);

                buttonImage.setPadding(4, 0, 4,0);

                buttonImage.setImageResource(R.drawable.ic_circle_shape);

                court1Panel.addView(buttonImage);

                buttonImage.getLayoutParams().height = 45;

                buttonImage.getLayoutParams().width = 45;

            }


            for (int i = 0; i < team2Points; i++){

                ImageView buttonImage = new ImageView(MatchDetailsActivity.this);

                buttonImage.setPadding(4, 0, 4,0);

                buttonImage.setImageResource(R.drawable.ic_button);

                court2Panel.addView(buttonImage);

                buttonImage.getLayoutParams().height = 45;

                buttonImage.getLayoutParams().width = 45;

            }

            for (int i = 0; i < 7 - team2Points; i++){

                ImageView buttonImage = new ImageView(MatchDetailsActivity.this);

                buttonImage.setPadding(4, 0, 4,0);

                buttonImage.setImageResource(R.drawable.ic_circle_shape);

                court2Panel.addView(buttonImage);

                buttonImage.getLayoutParams().height = 45;

                buttonImage.getLayoutParams().width = 45;

            }


            matchStatText.setText("Live");

            // The blink animation marks the "Live" tag while the match is in progress.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

            matchStatText.setAnimation(animation);

            matchStatText.setVisibility(View.VISIBLE);

            upcomingText.setVisibility(View.GONE);

            matchStatText.setBackgroundResource(R.drawable.match_stats_bg);

            team1ScoreText.setText(team1Score);

            team2ScoreText.setText(team2Score);

            // Parsing is guarded so that a non-numeric live score (NumberFormatException) still
            // leaves the scores displayed, only without the colouring. A tie goes to team2: 25 vs
            // 25 colours team2 primary and team1 with loseColor.
            try{

                if (Integer.parseInt(team1Score) <= Integer.parseInt(team2Score)){

                    team2ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));

                    team1ScoreText.setTextColor(getResources().getColor(R.color.loseColor));

                } else {

                    team2ScoreText.setTextColor(getResources().getColor(R.color.loseColor));

                    team1ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                }


            } catch (Exception e){

                e.printStackTrace();
            }


        }

        // A separate check rather than an else. Because one event value cannot equal both codes,
        // at most one branch runs.
        if (event.equals("R")){

            matchStatusText.setText("Match Complete");

            matchResultText.setText(matchResult);

            matchResultText.setVisibility(View.VISIBLE);

            scorePanel.setVisibility(View.VISIBLE);

            upcomingText.setVisibility(View.GONE);

            matchStatText.setVisibility(View.GONE);

            if(pomId.equals("")){

                pomPanel.setVisibility(View.GONE);

            } else {

                pomPanel.setVisibility(View.VISIBLE);

            }

            courtPanel.setVisibility(View.GONE);

            team1ScoreText.setText(team1Score);

            team2ScoreText.setText(team2Score);

            playerNameText.setText(playerName);

            Glide.with(this).load(ApiUrls.playerImageUrl(pomId)).into(playerPic);

            // Same colouring rule as the live branch: 30 vs 28 colours team1 primary and team2
            // with loseColor.
            if (Integer.parseInt(team1Score) <= Integer.parseInt(team2Score)){

                team2ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));

                team1ScoreText.setTextColor(getResources().getColor(R.color.loseColor));

            } else {

                team2ScoreText.setTextColor(getResources().getColor(R.color.loseColor));

                team1ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

        }

        // Returns the page to the top after the views are rebound, so a refresh does not leave the
        // user partway down the commentary.
        scrollView.fullScroll(View.FOCUS_UP);


    }


    /**
     * Cancels the timer and drops the reference; calling it again when no timer exists does
     * nothing.
     */
    public void stopRefreshTimer(){

        if (refreshTimer != null) {

            refreshTimer.cancel();

            refreshTimer = null;
        }
    }

    /**
     * Made with the no-argument constructor while the activity is being constructed, so it posts
     * to the main thread's looper.
     */
    final Handler uiHandler = new Handler();

    @Override
    protected void onPause() {

        // The timer is stopped before the activity leaves the foreground, so no refresh work
        // continues while it is paused.
        stopRefreshTimer();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Completed or upcoming matches are not refetched on return, because their data does not
        // change. Live matches fetch again on every resume, including the first resume right after
        // onCreate has already fetched.
        if(!event.equals("L")){

            return;
        }

        checkInternetThenFetch();
    }

}
