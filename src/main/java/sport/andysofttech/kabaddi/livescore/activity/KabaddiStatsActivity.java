/*
 * Screen with seven tappable views. onCreate inflates the layout, looks up each view by id, and
 * gives each its own click listener, constructed with this activity. Back navigation plays the
 * enter1/exit1 transition pair.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import sport.andysofttech.kabaddi.livescore.R;

public class KabaddiStatsActivity extends AppCompatActivity {
    LinearLayout btnMoreApp;
    ImageView imgBack;
    LinearLayout btnPlayerInFocus;
    LinearLayout btnPrivacyPolicy;
    LinearLayout btnRateApp;
    LinearLayout btnShareApp;
    LinearLayout btnStats;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This must follow super.onBackPressed, which finishes the activity, so the custom
        // animation applies to that finish.
        overridePendingTransition(R.anim.enter1, R.anim.exit1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, or they return null. The assignments throw
        // ClassCastException if the layout uses other view types for these ids.
        setContentView(R.layout.activity_kabaddi_stats);
        this.imgBack = findViewById(R.id.imgBack);
        this.btnPlayerInFocus = findViewById(R.id.btnPlayerInFocus);
        this.btnStats = findViewById(R.id.btnStats);
        this.btnRateApp = findViewById(R.id.btnRateApp);
        this.btnShareApp = findViewById(R.id.btnShareApp);
        this.btnMoreApp = findViewById(R.id.btnMoreApp);
        this.btnPrivacyPolicy = findViewById(R.id.btnPrivacyPolicy);
        // Listeners are attached only after every lookup; a missing id leaves its field null, and
        // the setOnClickListener call on it throws NullPointerException.
        this.imgBack.setOnClickListener(new KabaddiStatsBackClickListener(this));
        this.btnPlayerInFocus.setOnClickListener(new PlayerInFocusClickListener(this));
        this.btnStats.setOnClickListener(new StatsOpenClickListener(this));
        this.btnMoreApp.setOnClickListener(new MoreAppClickListener(this));
        this.btnRateApp.setOnClickListener(new RateAppClickListener(this));
        this.btnShareApp.setOnClickListener(new ShareAppClickListener(this));
        this.btnPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
