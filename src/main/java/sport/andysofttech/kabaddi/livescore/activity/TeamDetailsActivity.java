package sport.andysofttech.kabaddi.livescore.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.FragmentTabAdapter;
import sport.andysofttech.kabaddi.livescore.fragment.TeamInfoFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamSquadFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamSeasonStatsFragment;

/**
 * One team: info, squad and stats tabs. Opened with the extras "title" (team name) and "team_id".
 */
public class TeamDetailsActivity extends AppCompatActivity {
    /**
     * Read by the three fragments when they send their requests, so it is set before they exist.
     */
    public static String teamId;

    String tag = TeamDetailsActivity.class.getSimpleName();
    ImageView backImage;
    TextView titleText;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        teamId = getIntent().getStringExtra("team_id");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        backImage = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtTitle);
        tabLayout = findViewById(R.id.teamTabs);
        viewPager = findViewById(R.id.teamPager);

        titleText.setText(getIntent().getStringExtra("title"));
        backImage.setOnClickListener(new TeamDetailsBackClickListener(this));

        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new Fragment[]{new TeamInfoFragment(), new TeamSquadFragment(), new TeamSeasonStatsFragment()},
                new String[]{"Info", "Squad", "Stats"}));
        // The pager keeps all three pages, so switching tabs does not make and load them again.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }
}
