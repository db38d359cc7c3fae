/*
 * Lists team stat titles where only the title at selectedIndex has a border. Binding attaches a
 * TeamStatClickListener per row, and that listener changes selectedIndex, triggers a redraw and
 * reports the position through the listener set by setSelectionListener.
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

public class TeamStatTitleAdapter extends RecyclerView.Adapter<TeamStatTitleAdapter.TitleViewHolder> {
    FragmentActivity activity;
    /**
     * Zero makes the first title selected until a tap changes it.
     */
    int selectedIndex = 0;
    ArrayList<Stats> stats;
    /**
     * Shared by all instances; setting it on one adapter replaces it for every other.
     */
    static StatSelectionListener selectionListener;

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txtTitle);
        }
    }

    public interface StatSelectionListener {
        void onSelected(int position);
    }

    public TeamStatTitleAdapter(FragmentActivity activity, ArrayList<Stats> stats) {
        this.activity = activity;
        this.stats = stats;
    }

    public void setSelectionListener(StatSelectionListener statSelectionListener) {
        selectionListener = statSelectionListener;
    }

    public int getItemCount() {
        return this.stats.size();
    }

    public void onBindViewHolder(TitleViewHolder titleViewHolder, int position) {
        titleViewHolder.titleText.setText(this.stats.get(position).stat_name);
        // Only the selected title gets the border.
        if (this.selectedIndex == position) {
            titleViewHolder.titleText.setBackgroundResource(R.drawable.spinner_border);
        } else {
            // Zero removes any border left on a recycled view by a previously selected row.
            titleViewHolder.titleText.setBackgroundResource(0);
        }
        // Rebuilt each bind so the captured position matches the row this view now shows.
        titleViewHolder.itemView.setOnClickListener(new TeamStatClickListener(this, position, titleViewHolder));
    }

    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TitleViewHolder(((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_stats_title, viewGroup, false));
    }
}
