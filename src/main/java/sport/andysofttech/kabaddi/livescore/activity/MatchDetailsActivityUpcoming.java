/*
 * Shows one match's details: both teams, their top players, start time, venue and state, the
 * scores once a match is live or finished, and a list of team news. onCreate reads the title, game
 * id and event type from the intent, wires the click listeners and asks for the whole match list.
 * MatchListResponseListener then fills matches, finds the entry whose game_id equals the intent's
 * game id, and calls showMatch and loadTeamNews with that index. Both loads check connectivity
 * first and show a non-cancelable dialog when offline. While a live match is shown, a Timer fires
 * every 25 seconds; onPause cancels it and onResume reloads the list for live events.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeBannerAd;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.TeamNewsAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.config.Hosts;
import sport.andysofttech.kabaddi.livescore.config.Protocol;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.TeamNews;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

public class MatchDetailsActivityUpcoming extends AppCompatActivity {

    final Handler handler = new Handler();
    /**
     * Also used as the log tag by MatchListResponseListener.
     */
    String logTag = MatchDetailsActivityUpcoming.class.getSimpleName();
    /**
     * Filled by MatchListResponseListener from the list response; showMatch and fetchTeamNews
     * index into it, so an index is only valid after that fill.
     */
    ArrayList<MatchModel> matches = new ArrayList<>();
    /**
     * Null whenever no timer is running. startRefreshTimer overwrites it without cancelling the
     * old one, so one timer at a time depends on stopRefreshTimer being called first, as the list
     * listener does.
     */
    Timer refreshTimer;
    TimerTask refreshTask;
    ImageView backImage;
    TextView player1PointsText;
    ImageView player1Image;
    TextView position1Text;
    TextView player1NameText;
    TextView player2PointsText;
    ImageView player2Image;
    TextView position2Text;
    TextView player2NameText;
    TextView player3PointsText;
    ImageView player3Image;
    TextView position3Text;
    TextView player3NameText;
    TextView player4PointsText;
    ImageView player4Image;
    TextView position4Text;
    TextView player4NameText;
    TextView titleText;
    TextView team2Text;
    TextView team1Text;
    TextView matchVenueText;
    TextView matchResultText;
    TextView team2NameText;
    ImageView team2Image;
    TextView matchStartTimeText;
    TextView upcomingText;
    TextView team2ScoreText;
    TextView team1ScoreText;
    TextView matchStatText;
    TextView matchStatusText;
    TextView team1NameText;
    ImageView team1Image;
    TextView matchNoText;
    ImageView shareImage;
    LinearLayout player4Layout;
    LinearLayout player3Layout;
    LinearLayout player2Layout;
    LinearLayout player1Layout;
    LinearLayout scoreLayout;
    LinearLayout team2Layout;
    LinearLayout team1Layout;
    LinearLayout playerMatchLayout;
    RecyclerView newsRecyclerView;
    SpinKitView progressBar;
    volatile boolean isFetching = false;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Stays -1 until a list response contains a match whose game_id equals gameId; after that it
     * is the index into matches of the shown match.
     */
    int selectedIndex = -1;
    /**
     * Taken from the "event" intent extra; onResume compares it with "L" to decide whether to
     * reload.
     */
    private String eventType;
    ScrollView scrollView;
    /**
     * This list is handed to TeamNewsAdapter when the adapter is created.
     */
    ArrayList<TeamNews> teamNews = new ArrayList<>();
    TeamNewsAdapter newsAdapter;
    /**
     * From the "game_id" intent extra; matched against each match's game_id to pick the match to
     * show.
     */
    String gameId;
    public NativeBannerAd nativeBannerAd;

    /**
     * Static, so every new instance of this activity replaces the shared interstitials with its
     * own.
     */
    public static InterstitialAd interstitialAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details_upcoming);

        // Each onCreate builds both interstitials and starts their loads; the ad unit comes from
        // the interstitialId2 string resource and the placement for the second ad from
        // NetworkUtils.interstitial2.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialId2));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, NetworkUtils.interstitial2);
        facebookInterstitialAd.loadAd();

        loadBannerAd();

        titleText = findViewById(R.id.txtTitle);
        backImage = findViewById(R.id.imgBack);
        player1PointsText = findViewById(R.id.txtPlayerPoints1);
        player1Image = findViewById(R.id.imgPlayer1);
        position1Text = findViewById(R.id.txtPosition1);
        player1NameText = findViewById(R.id.txtPlayerName1);
        player2PointsText = findViewById(R.id.txtPlayerPoints2);
        player2Image = findViewById(R.id.imgPlayer2);
        position2Text = findViewById(R.id.txtPosition2);
        player2NameText = findViewById(R.id.txtPlayerName2);
        player3PointsText = findViewById(R.id.txtPlayerPoints3);
        player3Image = findViewById(R.id.imgPlayer3);
        position3Text = findViewById(R.id.txtPosition3);
        player3NameText = findViewById(R.id.txtPlayerName3);
        player4PointsText = findViewById(R.id.txtPlayerPoints4);
        player4Image = findViewById(R.id.imgPlayer4);
        position4Text = findViewById(R.id.txtPosition4);
        player4NameText = findViewById(R.id.txtPlayerName4);
        team2Text = findViewById(R.id.txtTeam2);
        team1Text = findViewById(R.id.txtTeam1);
        matchVenueText = findViewById(R.id.txtMatchVenue);
        matchResultText = findViewById(R.id.txtMatchResult);
        team2NameText = findViewById(R.id.txtTeam2Name);
        team2Image = findViewById(R.id.imgTeam2Pic);
        matchStartTimeText = findViewById(R.id.txtMatchStartTime);
        upcomingText = findViewById(R.id.txtUpcoming);
        team2ScoreText = findViewById(R.id.txtTeam2Score);
        team1ScoreText = findViewById(R.id.txtTeam1Score);
        matchStatText = findViewById(R.id.txtMatchStat);
        matchStatusText = findViewById(R.id.txtMatchStatus);
        team1NameText = findViewById(R.id.txtTeam1Name);
        team1Image = findViewById(R.id.imgTeam1Pic);
        matchNoText = findViewById(R.id.txtMatchNo);
        newsRecyclerView = findViewById(R.id.rviewNews);
        shareImage = findViewById(R.id.imgShare);
        scrollView=findViewById(R.id.scrollView);
        player4Layout=findViewById(R.id.llPlayer4);
        player3Layout=findViewById(R.id.llPlayer3);
        player2Layout=findViewById(R.id.llPlayer2);
        player1Layout=findViewById(R.id.llPlayer1);
        team2Layout=findViewById(R.id.llTeam2);
        team1Layout=findViewById(R.id.llTeam1);
        scoreLayout=findViewById(R.id.llScore);
        swipeRefresh=findViewById(R.id.swipeRefresh);
        progressBar=findViewById(R.id.progressBar);
        playerMatchLayout=findViewById(R.id.llPlayerMatch);

        // Any missing extra comes back as null; the title is shown at once, and the other two are
        // kept for matching and reloading.
        titleText.setText(getIntent().getStringExtra("title"));
        gameId=getIntent().getStringExtra("game_id");
        eventType = getIntent().getStringExtra("event");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        newsRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not pass its scroll events on to a
        // nested-scrolling parent.
        newsRecyclerView.setNestedScrollingEnabled(false);
        newsAdapter = new TeamNewsAdapter(this, teamNews);
        newsRecyclerView.setAdapter(newsAdapter);

        backImage.setOnClickListener(new BackClickListener(this));
        shareImage.setOnClickListener(new MatchShareClickListener(this));

        team1Layout.setOnClickListener(new UpcomingTeamOneClickListener(this));
        team2Layout.setOnClickListener(new UpcomingTeamTwoClickListener(this));
        // Player layouts 1 and 2 show the first team's two top players and 3 and 4 the second
        // team's, as filled in showMatch.
        player1Layout.setOnClickListener(new FirstPlayerProfileClickListener(this));
        player2Layout.setOnClickListener(new SecondPlayerProfileClickListener(this));
        player3Layout.setOnClickListener(new OpponentFirstPlayerClickListener(this));
        player4Layout.setOnClickListener(new OpponentSecondPlayerClickListener(this));
        swipeRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        // Only starts the request; the views are filled when MatchListResponseListener receives
        // the response.
        loadMatchList();

    }

    /**
     * Fills every view from matches.get(index). It needs at least two participants, team 1 at 0
     * and team 2 at 1. If team 1 has any involved players, each team needs at least two, or the
     * get calls throw IndexOutOfBoundsException.
     */
    final void showMatch(int index) {

        team1Text.setText(matches.get(index).participantsList.get(0).name + " (Top Player)");
        team2Text.setText(matches.get(index).participantsList.get(1).name + " (Top Player)");

        // Only team 1's player list is checked: if it is empty the whole player block is hidden,
        // and if not, two players are read from each team.
        if (matches.get(index).participantsList.get(0).playerInvolvedsList.size()!=0) {

            playerMatchLayout.setVisibility(View.VISIBLE);

            position1Text.setText(matches.get(index).participantsList.get(0).playerInvolvedsList.get(0).type);
            Glide.with(this).load(ApiUrls.playerImageUrl(matches.get(index).participantsList.get(0).playerInvolvedsList.get(0).id)).into(player1Image);
            player1PointsText.setText(matches.get(index).participantsList.get(0).playerInvolvedsList.get(0).value);
            // The name is split at the first space only, so "A B C" is shown as "A" on one line
            // and "B C" on the next; a one-word name stays on one line.
            String[] playerName1 = matches.get(index).participantsList.get(0).playerInvolvedsList.get(0).name.split(" ", 2);
            player1NameText.setText(TextUtils.join("\n", playerName1));

            position2Text.setText(matches.get(index).participantsList.get(0).playerInvolvedsList.get(1).type);
            Glide.with(this).load(ApiUrls.playerImageUrl(matches.get(index).participantsList.get(0).playerInvolvedsList.get(1).id)).into(player2Image);
            player2PointsText.setText(matches.get(index).participantsList.get(0).playerInvolvedsList.get(1).value);
            String[] playerName2 = matches.get(index).participantsList.get(0).playerInvolvedsList.get(1).name.split(" ", 2);
            player2NameText.setText(TextUtils.join("\n", playerName2));

            position3Text.setText(matches.get(index).participantsList.get(1).playerInvolvedsList.get(0).type);
            Glide.with(this).load(ApiUrls.playerImageUrl(matches.get(index).participantsList.get(1).playerInvolvedsList.get(0).id)).into(player3Image);
            player3PointsText.setText(matches.get(index).participantsList.get(1).playerInvolvedsList.get(0).value);
            String[] playerName3 = matches.get(index).participantsList.get(1).playerInvolvedsList.get(0).name.split(" ", 2);
            player3NameText.setText(TextUtils.join("\n", playerName3));

            position4Text.setText(matches.get(index).participantsList.get(1).playerInvolvedsList.get(1).type);
            Glide.with(this).load(ApiUrls.playerImageUrl(matches.get(index).participantsList.get(1).playerInvolvedsList.get(1).id)).into(player4Image);
            player4PointsText.setText(matches.get(index).participantsList.get(1).playerInvolvedsList.get(1).value);
            String[] playerName4 = matches.get(index).participantsList.get(1).playerInvolvedsList.get(1).name.split(" ", 2);
            player4NameText.setText(TextUtils.join("\n", playerName4));

        }
        else {
            playerMatchLayout.setVisibility(View.GONE);
        }

        // The input pattern matches only the leading year-month-day of start_date, and
        // SimpleDateFormat.parse stops where the pattern ends, so a trailing time part is ignored.
        // The output pattern gives a short month name and a two-digit day.
        SimpleDateFormat inputFormat=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayFormat=new SimpleDateFormat("MMM dd");
        Date date=null;
        try {
            date = inputFormat.parse(matches.get(index).start_date);
        } catch (ParseException e) {

        }
        String matchDate=displayFormat.format(date);
        matchNoText.setText(matches.get(index).event_name+", "+matchDate);

        Glide.with(this).load(ApiUrls.teamImageUrl(matches.get(index).participantsList.get(0).id)).into(team1Image);
        Glide.with(this).load(ApiUrls.teamImageUrl(matches.get(index).participantsList.get(1).id)).into(team2Image);

        String[] team1Name=matches.get(index).participantsList.get(0).name.split(" ", 2);
        String[] team2Name=matches.get(index).participantsList.get(1).name.split(" ", 2);
        team1NameText.setText(TextUtils.join("\n", team1Name));
        team2NameText.setText(TextUtils.join("\n", team2Name));

        // Worked example: a start_date ending in "T19:30:00+05:30" gives "19:30:00+05:30" here.
        // The split below uses an escaped '+' because split takes a regex, leaving "19:30:00",
        // which is shown as "19:30:00 (IST)".
        String startTime=matches.get(index).start_date.split("T")[1];

        matchStatusText.setText(matches.get(index).event_status);
        String[] start=startTime.split("\\+");
        matchStartTimeText.setText(start[0]+" (IST)");

        matchVenueText.setText(matches.get(index).venue_name);

        // The state codes "L", "U" and "R" are tested in three separate ifs, each setting the
        // result, score and status views for its own state. Any other value leaves those views as
        // an earlier call set them.
        if(matches.get(index).event_state.equals("L")) {

            // A new Timer is started on every live showMatch. MatchListResponseListener calls
            // stopRefreshTimer before it refills the list, so the previous timer is gone by the
            // time this runs.
            startRefreshing(); // Start auto refresh timer for live matches

            matchResultText.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.VISIBLE);
            matchStatText.setText("Live");
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            matchStatText.setAnimation(animation);
            matchStatText.setVisibility(View.VISIBLE);
            upcomingText.setVisibility(View.GONE);
            matchStatText.setBackgroundResource(R.drawable.match_stats_bg);

            team1ScoreText.setText(matches.get(index).participantsList.get(0).value);
            team2ScoreText.setText(matches.get(index).participantsList.get(1).value);

            try {

                // Worked example: "32" against "28" colours team 1 with colorPrimary and team 2
                // with loseColor. A tie such as "30" against "30" takes the else branch and
                // colours team 2 as the leader. A score that isn't an integer is caught and
                // printed, and the colours stay as before.
                if (Integer.parseInt(matches.get(index).participantsList.get(0).value) > Integer.parseInt(matches.get(index).participantsList.get(1).value)) {
                    team1ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    team2ScoreText.setTextColor(getResources().getColor(R.color.loseColor));
                } else {
                    team1ScoreText.setTextColor(getResources().getColor(R.color.loseColor));
                    team2ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }

        if(matches.get(index).event_state.equals("U")) {

            matchResultText.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            upcomingText.setVisibility(View.VISIBLE);
            matchStatText.setText("Upcoming");
            matchStatText.setVisibility(View.VISIBLE);
            matchStatText.setBackgroundResource(R.drawable.match_stats_bg2);

        }

        if(matches.get(index).event_state.equals("R")) {

            // For a finished match, event_sub_status is shown as the result line.
            matchResultText.setText(matches.get(index).event_sub_status);

            matchResultText.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.VISIBLE);
            upcomingText.setVisibility(View.GONE);
            matchStatText.setVisibility(View.GONE);

            team1ScoreText.setText(matches.get(index).participantsList.get(0).value);
            team2ScoreText.setText(matches.get(index).participantsList.get(1).value);

            // This comparison has no try, so a score that isn't an integer throws out of
            // showMatch. MatchListResponseListener's catch then only hides the spinners.
            if(Integer.parseInt (matches.get(index).participantsList.get(0).value)>Integer.parseInt(matches.get(index).participantsList.get(1).value))
            {
                team1ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
                team2ScoreText.setTextColor(getResources().getColor(R.color.loseColor));
            }
            else
            {
                team1ScoreText.setTextColor(getResources().getColor(R.color.loseColor));
                team2ScoreText.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }

        // Returns the page to the top after its content has been refilled.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    /**
     * Creates the native banner for the NetworkUtils.nativeBanner2 placement and starts loading
     * it. Its events go to NativeAdEventListener, which gets this activity.
     */
    private void loadBannerAd() {
        //Facebook Native Banner Ad load here
        nativeBannerAd = new NativeBannerAd(this, NetworkUtils.nativeBanner2);
        NativeAdEventListener listener=new NativeAdEventListener(this);
        nativeBannerAd.setAdListener(listener);
        nativeBannerAd.loadAd();
    }

    /**
     * Checks connectivity before loading news for the match at matchIndex.
     */
    void loadTeamNews(int matchIndex)
    {
        if (NetworkUtils.isOnline(this)) {

            fetchTeamNews(matchIndex);

        } else {
            com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(this);
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            // The retry callback keeps matchIndex, so a retry loads news for the same match.
            dialog.setPositiveListener(new UpcomingTabCallback(this, matchIndex));
            dialog.build();
        }
    }

    /**
     * Shows the progress bar and builds a listing URL from both teams' ids, each mapped through
     * ApiUrls.mapLeagueId, asking for page 1 with 10 items. The response goes to
     * TeamNewsResponseListener. If anything throws while building the request, such as an index
     * outside matches, the error is printed and the progress bar is hidden again.
     */
    public void fetchTeamNews(int index) {

        String url;

        try {

            progressBar.setVisibility(View.VISIBLE);

            url = Protocol.scheme + Hosts.host + "/api/listing?entities=4,1,"+ApiUrls.mapLeagueId(matches.get(index).participantsList.get(0).id)
                    +","+ApiUrls.mapLeagueId(matches.get(index).participantsList.get(1).id)+"&otherent=&pgnum=1&inum=10";


            ApiClient request = new ApiClient(this);
            request.sendRequest(url, null, new TeamNewsResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onCreate and, for live events, from onResume. When offline, the dialog cannot be
     * cancelled, and its Retry button is handled by UpcomingCallback, which gets this activity.
     */
    void loadMatchList()
    {
            if (NetworkUtils.isOnline(this)) {

                fetchMatchList();                                                                              //Request ALL events

            } else {
                com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(this);
                dialog.setTitle("No Internet access");
                dialog.setMessage("Check your internet connection and try again");
                dialog.setPositiveButtonText("Retry");
                dialog.setPositiveButtonColor("#223052");
                dialog.setIcon(R.drawable.no_internet);
                dialog.setCancelable(false);
                dialog.setPositiveListener(new UpcomingCallback(this));
                dialog.build();
            }
    }

    /**
     * Requests the full tournament list from ApiUrls.tournamentUrl, not a single match.
     * MatchListResponseListener then picks out the match with this activity's gameId.
     */
    void fetchMatchList() {

        String url;

        try {

            progressBar.setVisibility(View.VISIBLE);

            url = ApiUrls.tournamentUrl();


            ApiClient request = new ApiClient(this);
            request.sendRequest(url, null, new MatchListResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    // Create refresh timer task
    public void createRefreshTask() {
        // A fresh task is needed for each timer, because java.util.TimerTask cannot be scheduled
        // again once it has been scheduled or cancelled.
        refreshTask = new UpcomingRefreshTimerTask(this);
    }

    // Start auto refresh timer
    public void startRefreshing() {
        startRefreshTimer();
    }

    // Starts the refresh timer
    public void startRefreshTimer() {
        refreshTimer = new Timer();
        createRefreshTask();
        // The first run comes 25 000 ms after this call and then every 25 000 ms. The task runs on
        // the Timer's own background thread, not the UI thread.
        refreshTimer.schedule(refreshTask, 25 * 1000, 25 * 1000);
    }

    @Override
    protected void onPause() {
        // Cancelling here means no refresh fires while the activity is paused. onResume reloads
        // live events, and the response can start a new timer through showMatch.
        stopRefreshTimer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only live events reload on resume; other events keep the data loaded from onCreate.
        if(eventType.equals("L"))
            loadMatchList();         // Reload live match data on resume

    }

    // Stops the refresh timer
    public void stopRefreshTimer() {
        // The null check lets this be called when no timer is running, as
        // MatchListResponseListener does on every response. Setting the field to null marks that
        // none is running.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
}
