/*
 * Shows every team as a cell with a team image and name; tapping a cell opens that team through
 * TeamClickListener. The screen width is read once in the constructor. Each new TeamViewHolder
 * then uses it to size its image as a square one third of the screen wide.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.model.AllTeam;

public class TeamListAdapter extends RecyclerView.Adapter {
    ArrayList<AllTeam> teams;
    FragmentActivity activity;
    /**
     * Pixel width of the default display at construction time; being final, it is never updated
     * afterwards.
     */
    private final int screenWidth;

    public TeamListAdapter(FragmentActivity activity, ArrayList<AllTeam> teams) {
        this.activity = activity;
        this.teams = teams;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        // getting screen width for making image square
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeamViewHolder holder = (TeamViewHolder) viewHolder;
        // The image URL is built from sourceid, the same id that TeamClickListener sends as
        // "team_id".
        Glide.with(activity).load(ApiUrls.teamImageUrl(teams.get(position).sourceid)).into(holder.thumbnail);
        holder.nameText.setText(teams.get(position).name);

        holder.itemView.setOnClickListener(new TeamClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_all_teams, viewGroup, false);
        return new TeamViewHolder(itemView);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameText;

        public TeamViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgTeamPic);
            nameText = itemView.findViewById(R.id.txtTeamTitle);
            try {
                // setting image size as square
                thumbnail.getLayoutParams().width = screenWidth / 3;
                thumbnail.getLayoutParams().height = screenWidth / 3;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
