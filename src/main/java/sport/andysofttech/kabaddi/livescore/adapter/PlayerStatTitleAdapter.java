/*
 * Lists player stat titles as a horizontal-style selector where exactly one title, by index, has a
 * border. Each bind attaches a PlayerStatClickListener that changes selectedIndex and redraws, and
 * onBindViewHolder then gives the border only to the row matching selectedIndex. The chosen
 * position is reported through a static listener set by setSelectionListener.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.model.Stats;

public class PlayerStatTitleAdapter extends RecyclerView.Adapter<PlayerStatTitleAdapter.PlayerTitleViewHolder> {
    FragmentActivity activity;
    /**
     * Starts at 0, so the first title has the border before any tap.
     */
    int selectedIndex = 0;
    ArrayList<Stats> stats;
    /**
     * Static, so every instance shares it and the last call to setSelectionListener wins.
     */
    static PlayerStatSelectionListener selectionListener;

    public class PlayerTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public PlayerTitleViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txtTitle);
        }
    }

    public interface PlayerStatSelectionListener {
        void onSelected(int position);
    }

    public PlayerStatTitleAdapter(FragmentActivity activity, ArrayList<Stats> stats) {
        this.activity = activity;
        this.stats = stats;
    }

    public void setSelectionListener(PlayerStatSelectionListener playerStatSelectionListener) {
        selectionListener = playerStatSelectionListener;
    }

    public int getItemCount() {
        return this.stats.size();
    }

    public void onBindViewHolder(PlayerTitleViewHolder playerTitleViewHolder, int position) {
        playerTitleViewHolder.titleText.setText(this.stats.get(position).stat_name);
        // Only the selected title gets the border.
        if (this.selectedIndex == position) {
            playerTitleViewHolder.titleText.setBackgroundResource(R.drawable.spinner_border);
        } else {
            // Resource 0 clears the border a recycled view may still carry from an earlier
            // selected row.
            playerTitleViewHolder.titleText.setBackgroundResource(0);
        }
        // A new listener each bind captures the position this view now shows, so a recycled view
        // never reports an older position.
        playerTitleViewHolder.itemView.setOnClickListener(new PlayerStatClickListener(this, position, playerTitleViewHolder));
    }

    public PlayerTitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerTitleViewHolder(((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_stats_title, viewGroup, false));
    }
}
