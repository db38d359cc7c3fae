/*
 * Renders a points table in which zone header rows and team rows are interleaved in one
 * RecyclerView. The zones list decides both the row count and the row kind: an entry equal to
 * "zone" is a header, and anything else is a team row. A row's data comes from the points list at
 * the same index, so zones and points must line up entry for entry, and points must be at least as
 * long as zones. onCreateViewHolder inflates a header or team layout by type, and onBindViewHolder
 * fills it after checking the holder's class.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.PointTable;
import sport.andysofttech.kabaddi.livescore.model.Points;

/**
 * This is a mix adapter used to show both team and zone item
 */
public class PointsTableAdapter extends RecyclerView.Adapter {
    FragmentActivity activity;
    ArrayList<String> zones;
    ArrayList<PointTable> tables;
    ArrayList<Points> points;
    /**
     * These view type ids are returned by getItemViewType and compared in onCreateViewHolder, so
     * they must stay distinct.
     */
    int zoneViewType = 0;
    int teamViewType = 1;

    public PointsTableAdapter(FragmentActivity activity, ArrayList<String> zones, ArrayList<PointTable> tables, ArrayList<Points> points) {
        this.activity = activity;
        this.zones = zones;
        this.tables = tables;
        this.points = points;
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: zones of "zone", A, B, "zone", C give headers at 0 and 3 and team rows at 1, 2
        // and 4.
        if (zones.get(position).equals("zone")) {
            return zoneViewType;
        } else {
            return teamViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PointsZoneViewHolder) {
            PointsZoneViewHolder zoneHolder = (PointsZoneViewHolder) viewHolder;
            // For a header row, the zone name comes from points; zones only holds the "zone"
            // marker there.
            zoneHolder.zoneText.setText(points.get(i).zone);
            // adding top dividers if not the first item of the list
            if (i > 0) {
                zoneHolder.divider.setVisibility(View.VISIBLE);
            } else {
                zoneHolder.divider.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof PointsTeamViewHolder) {
            PointsTeamViewHolder teamHolder = (PointsTeamViewHolder) viewHolder;
            // set background color on odd position
            if (Integer.parseInt(points.get(i).position) % 2 == 1) {
                teamHolder.row.setBackgroundColor(activity.getResources().getColor(R.color.itemBG));
            } else {
                teamHolder.row.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            }

            // showing qualified status as (Q) after team
            if (points.get(i).is_qualified) {
                teamHolder.teamName.setText(points.get(i).team_name + " (Q)");
            } else {
                teamHolder.teamName.setText(points.get(i).team_name);
            }
            teamHolder.positionText.setText(points.get(i).position);
            teamHolder.played.setText(points.get(i).played);
            teamHolder.wins.setText(points.get(i).wins);
            teamHolder.lost.setText(points.get(i).lost);
            teamHolder.tied.setText(points.get(i).tied);
            teamHolder.pointsScored.setText(points.get(i).points_scored);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Left null only for a type other than the two ids above, which getItemViewType never
        // produces.
        RecyclerView.ViewHolder holder = null;
        View view;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (i == zoneViewType) {
            view = inflater.inflate(R.layout.item_points_table_zone, viewGroup, false);
            holder = new PointsZoneViewHolder(view);
        } else if (i == teamViewType) {
            view = inflater.inflate(R.layout.item_points_table_team, viewGroup, false);
            holder = new PointsTeamViewHolder(view);
        }
        return holder;
    }

    public class PointsTeamViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        TextView positionText;
        TextView teamName;
        TextView played;
        TextView wins;
        TextView lost;
        TextView tied;
        TextView pointsScored;
        LinearLayout row;

        public PointsTeamViewHolder(View itemView) {
            super(itemView);
            positionText = itemView.findViewById(R.id.txtNo);
            teamName = itemView.findViewById(R.id.txtTeamName);
            played = itemView.findViewById(R.id.txtPlayed);
            wins = itemView.findViewById(R.id.txtWins);
            lost = itemView.findViewById(R.id.txtLost);
            tied = itemView.findViewById(R.id.txtTied);
            pointsScored = itemView.findViewById(R.id.txtPoints);
            row = itemView.findViewById(R.id.llItem);
        }
    }

    public class PointsZoneViewHolder extends RecyclerView.ViewHolder {
        // useful components from recycler view item layout
        View divider;
        TextView zoneText;

        public PointsZoneViewHolder(View itemView) {
            super(itemView);
            zoneText = itemView.findViewById(R.id.txtZone);
            divider = itemView.findViewById(R.id.view);
        }
    }
}
