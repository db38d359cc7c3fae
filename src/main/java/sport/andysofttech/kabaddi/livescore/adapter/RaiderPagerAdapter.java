/*
 * Supplies the pages of the player-in-focus pager, one page per ranked raider up to a limit of
 * ten, each showing rank, a points figure, the split name and a photo. Pages are inflated on
 * demand in instantiateItem and removed in destroyItem, and the page view itself is the key object
 * the pager tracks. The raiders list is held by reference, so callers refill it and call refresh
 * to redraw. Tapping a page goes through PlayerProfileClickListener, which reads activity and
 * raiders back from this adapter.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.PlayerInFocusActivity;
import sport.andysofttech.kabaddi.livescore.model.Raider;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

public class RaiderPagerAdapter extends PagerAdapter {

    ArrayList<Raider> raiders;
    PlayerInFocusActivity activity;
    int pointsType;

    public RaiderPagerAdapter(PlayerInFocusActivity activity, ArrayList<Raider> raiders, int pointsType) {
        this.activity = activity;
        this.raiders = raiders;
        this.pointsType = pointsType;
    }

    @Override
    public int getCount() {
        // The page count is capped at ten: 25 raiders give 10 pages, 4 raiders give 4, and an
        // empty list gives none.
        if (this.raiders.size() > 10)
            return 10;
        else return raiders.size();
    }

    /**
     * Redraws the pages after the shared list was refilled in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.player_focus_pager_items, container, false);

        // Any exception is printed, and the view is added to the container in the catch instead.
        try {
            RelativeLayout playerStatsContainer = view.findViewById(R.id.rl_player_stats_container);
            ImageView playerImage = view.findViewById(R.id.imv_player_image);
            TextView txtTotalPoints = view.findViewById(R.id.txt_total_points);
            TextView txtFirstName = view.findViewById(R.id.txt_first_name);
            TextView txtLastName = view.findViewById(R.id.txt_last_name);
            TextView txtPlayerNumber = view.findViewById(R.id.txt_player_number);
            TextView txtTotalPointsHeading = view.findViewById(R.id.txt_heading_total_points);

            txtPlayerNumber.setText("#" + raiders.get(position).rank);
            // pointsType 0 labels raid points, 1 labels tackle points, and any other value labels
            // total points.
            txtTotalPointsHeading.setText(pointsType == 0 ? "RAID POINTS" : (pointsType == 1 ? "TACKLE POINTS" : "TOTAL POINTS"));

            txtTotalPoints.setText("" + raiders.get(position).value);
            String player_full_name = raiders.get(position).player_name;

            // "Aa Bb Cc Dd" gives first "Aa" and second "Bb Cc", and later words are dropped; an
            // empty name skips both setText calls, so the layout's own text stays.
            String[] names = player_full_name.split(" ");
            if ((!player_full_name.isEmpty() && names != null)) {
                String playerFirstName = names[0];
                String playerSecondName = "";
                if (names.length > 1)
                    playerSecondName = names[1];
                if (names.length > 2)
                    playerSecondName = names[1] + " " + names[2];
                txtFirstName.setText(playerFirstName);
                txtLastName.setText(playerSecondName);
            }

            Glide.with(activity)
                    .load(ApiUrls.playerImageUrl(raiders.get(position).player_id))
                    .into(playerImage);

            // The listener captures this page's position and uses it later to read raiders again.
            view.setOnClickListener(new PlayerProfileClickListener(this, position));

            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
            container.addView(view);
        }
        return view;
    }
}
