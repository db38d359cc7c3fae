/*
 * Lists a team's squad in a RecyclerView, one row per TeamSquad entry, with photo, first and
 * second name, a captain badge and the playing position. Rows are inflated in onCreateViewHolder,
 * their views are looked up once in SquadViewHolder, and they are filled in onBindViewHolder. Each
 * bound row gets a ProfileClickListener holding this adapter and the row position, which reads
 * activity and squad back from here to open the player's profile.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.TeamSquad;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

public class TeamSquadAdapter extends RecyclerView.Adapter {

    FragmentActivity activity;
    ArrayList<TeamSquad> squad;

    public TeamSquadAdapter(FragmentActivity activity, ArrayList<TeamSquad> squad) {
        this.activity = activity;
        this.squad = squad;
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row; unlike the raider pager, there is no cap.
        return squad.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquadViewHolder viewHolder = (SquadViewHolder) holder;

        // Glide.with(activity) ties the image request to the activity's lifecycle.
        Glide.with(activity)
                .load(ApiUrls.playerImageUrl(squad.get(position).player_id))
                .into(viewHolder.playerIcon);

        String player_full_name = squad.get(position).full_name;

        // Splits on single spaces. "Aa Bb Cc Dd" gives first "Aa" and second "Bb Cc"; words after
        // the third are not shown. split never returns null, and an empty name yields one empty
        // element, so a recycled row gets empty names and this player's badge, position and click
        // listener.
        String[] names = player_full_name.split(" ");
        if (names != null) {
            String playerFirstName = names[0];
            String playerSecondName = "";
            if (names.length > 1)
                playerSecondName = names[1];
            if (names.length > 2)
                playerSecondName = names[1] + " " + names[2];
            viewHolder.firstName.setText(playerFirstName);
            viewHolder.secondName.setText(playerSecondName);

            // Only is_captain equal to 1 shows the badge; any other value hides it.
            if (squad.get(position).is_captain == 1) {
                viewHolder.captainBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.captainBadge.setVisibility(View.GONE);
            }
            viewHolder.skill.setText(squad.get(position).position_name);
            // The listener captures the position at bind time, and ProfileClickListener reads
            // squad by that index when the row is tapped.
            viewHolder.itemView.setOnClickListener(new ProfileClickListener(this, position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets the parent's layout params.
        View view = inflater.inflate(R.layout.item_team_squad, parent, false);
        return new SquadViewHolder(view);
    }

    /**
     * Caches the row's child views so that binding does not repeat findViewById.
     */
    public class SquadViewHolder extends RecyclerView.ViewHolder {

        ImageView playerIcon;
        TextView captainBadge, firstName, secondName, skill;

        public SquadViewHolder(View view) {
            super(view);

            playerIcon = view.findViewById(R.id.player_icon);
            captainBadge = view.findViewById(R.id.captain);
            firstName = view.findViewById(R.id.player_first_name);
            secondName = view.findViewById(R.id.player_second_name);
            skill = view.findViewById(R.id.player_skill);
        }
    }
}
