/*
 * The start, written for this project (not part of the app): runs the app under Robolectric as
 * Android starts it (App, then the launcher SplashActivity) against the stand-in feed server on
 * loopback, follows it to MainActivity and prints what each of the four tabs shows.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package sport.andysofttech.kabaddi.livescore.feed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // start must come before pointAppHere, since host() reads the port the server bound;
        // pointAppHere runs before any activity is built so the app's URLs name this loopback
        // server.
        FeedServer feed = new FeedServer();
        feed.start();
        feed.pointAppHere();
        System.out.println("Feed stand-in at " + feed.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // A one-slot array lets the lambda keep the intent it polls for; Looping.until fails
            // after ten seconds if the splash never starts a screen.
            Intent[] next = new Intent[1];
            Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            System.out.println("Splash opened " + next[0].getComponent().getShortClassName());
            // MainActivity is built from the very intent the splash started, so any extras it set
            // reach it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
            int[] tabs = {R.id.homeFM, R.id.scheduleFM, R.id.teamFM, R.id.pointsTableFM};
            String[] names = {"Home", "Schedule", "Team", "Rank"};
            // Waits until each of the four tabs gives at least two rows; nested rows count too, so
            // a tab with one row holding a three-item list gives four.
            Looping.until(() -> {
                for (int tab : tabs) {
                    if (rows(main.findViewById(tab)).size() < 2) {
                        return false;
                    }
                }
                return true;
            });
            for (int i = 0; i < tabs.length; i++) {
                System.out.println("== " + names[i] + " tab");
                for (String row : rows(main.findViewById(tabs[i]))) {
                    System.out.println("  " + row);
                }
            }
        } finally {
            // Stopping in finally frees the port and the daemon threads even when a wait times
            // out.
            feed.stop();
        }
    }

    /** One line a list row or slider page: the texts it shows, joined. */
    static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Views.bound creates and binds a fresh row for item i, so the count follows the
                // adapter rather than what the list has laid out.
                View row = Views.bound(list, i);
                rows.add(Views.texts(row));
                // Lists inside a row add their rows right after that row's own line.
                rows.addAll(rows(row));
            }
        } else if (view instanceof ViewPager) {
            PagerAdapter adapter = ((ViewPager) view).getAdapter();
            FrameLayout pages = new FrameLayout(view.getContext());
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                // The last child of the detached container is taken as the page just made, which
                // relies on the adapter adding its view to the container.
                adapter.instantiateItem(pages, i);
                rows.add("slide " + i + ": " + Views.texts(pages.getChildAt(pages.getChildCount() - 1)));
            }
        } else if (view instanceof ViewGroup) {
            // Other groups are only searched for lists and pagers; their loose texts give no rows.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }
}
