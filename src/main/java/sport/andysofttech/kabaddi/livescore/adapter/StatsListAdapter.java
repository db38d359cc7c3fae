/*
 * Shows one ranked list of stat rows, each with rank, a name and a value, on alternating
 * backgrounds. The type string given at construction decides whether the name is the team name or
 * the player name. The list passed in is read directly on every bind, so its size and contents at
 * that moment decide what shows.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.StatsData;

public class StatsListAdapter extends RecyclerView.Adapter<StatsListAdapter.StatsViewHolder> {
    FragmentActivity activity;
    ArrayList<StatsData> stats;
    /**
     * Compared with "t" on every bind; any other value, including a different case such as "T",
     * shows player names.
     */
    String type;

    public class StatsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout background;
        TextView rankText;
        TextView nameText;
        TextView valueText;

        public StatsViewHolder(View view) {
            super(view);
            this.rankText = view.findViewById(R.id.txtRank);
            this.nameText = view.findViewById(R.id.txtTeamName);
            this.valueText = view.findViewById(R.id.txtValue);
            // The row's outer layout, whose color is set per position to stripe the list.
            this.background = view.findViewById(R.id.llBG);
        }
    }

    public StatsListAdapter(FragmentActivity activity, ArrayList<StatsData> stats, String type) {
        this.activity = activity;
        this.stats = stats;
        this.type = type;
    }

    public int getItemCount() {
        return this.stats.size();
    }

    public void onBindViewHolder(StatsViewHolder statsViewHolder, int position) {
        // Alternate row backgrounds.
        if (position % 2 == 0) {
            // Even positions (0, 2, 4) stay transparent and odd ones (1, 3) take itemBG, so row 3
            // is tinted and row 4 is not.
            statsViewHolder.background.setBackgroundColor(Color.TRANSPARENT);
        } else {
            statsViewHolder.background.setBackgroundColor(this.activity.getResources().getColor(R.color.itemBG));
        }
        statsViewHolder.rankText.setText(this.stats.get(position).rank);
        // Type "t" lists teams, anything else lists players.
        if (this.type.equals("t")) {
            statsViewHolder.nameText.setText(this.stats.get(position).team_name);
        } else {
            statsViewHolder.nameText.setText(this.stats.get(position).player_name);
        }
        statsViewHolder.valueText.setText(this.stats.get(position).value);
    }

    public StatsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated into the parent for layout params but not attached, as RecyclerView adds the
        // view itself.
        return new StatsViewHolder(((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_stat_data, viewGroup, false));
    }

}
