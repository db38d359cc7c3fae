package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.model.PlayerJourney;
import sport.andysofttech.kabaddi.livescore.model.SeasonPlayer;

/**
 * Player Journey Adapter
 */

public class PlayerJourneyAdapter extends RecyclerView.Adapter {
    ArrayList<PlayerJourney> journeys;
    PlayerProfileActivity activity;
    ArrayList<SeasonPlayer> seasons;

    /**
     * seasons is used only to turn each journey's series_id into a season name.
     */
    public PlayerJourneyAdapter(PlayerProfileActivity activity, ArrayList<PlayerJourney> journeys, ArrayList<SeasonPlayer> seasons) {
        this.journeys = journeys;
        this.activity = activity;
        this.seasons = seasons;
    }

    @Override
    public int getItemCount() {
        return journeys.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlayerJourneyViewHolder holder = (PlayerJourneyViewHolder) viewHolder;

        String teamName = journeys.get(i).team_name;
        // A limit of 2 splits only at the first space, so "A B C" gives "A" and "B C". A one-word
        // name gives one part.
        String[] teamNameList = teamName.split(" ", 2);

        // first line of team name will be on top and next will be at bottom line in team name text view
        holder.teamName.setText(TextUtils.join("\n", teamNameList));

        // getting pro kabaddi season names from season id of player journeys from seasons list
        holder.season.setText("");
        for (int j = 0; j < seasons.size(); j++) {
            // The season id must not be null, since equals is called on it.
            if (seasons.get(j).id.equals(journeys.get(i).series_id)){
                holder.season.setText(seasons.get(j).name);
            }
        }

        // The logo URL comes from team_id, not from series_id.
        Glide.with(activity).load(ApiUrls.teamImageUrl(journeys.get(i).team_id)).into(holder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_player_journey, viewGroup, false);
        return new PlayerJourneyViewHolder(itemView);
    }


    public class PlayerJourneyViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        ImageView image;
        TextView teamName;
        TextView season;

        public PlayerJourneyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgTeamPic);
            teamName = itemView.findViewById(R.id.txtTeamName);
            season = itemView.findViewById(R.id.txtSeason);
        }
    }
}
