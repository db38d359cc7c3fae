/*
 * Selects a tapped team stat title: it stores the position as selected, marks the view, redraws
 * the list and passes the position to the static listener.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;

import sport.andysofttech.kabaddi.livescore.R;

class TeamStatClickListener implements View.OnClickListener {
    final TeamStatTitleAdapter adapter;
    final int position;
    final TeamStatTitleAdapter.TitleViewHolder titleViewHolder;

    TeamStatClickListener(TeamStatTitleAdapter teamStatTitleAdapter, int position, TeamStatTitleAdapter.TitleViewHolder titleViewHolder) {
        this.adapter = teamStatTitleAdapter;
        this.position = position;
        this.titleViewHolder = titleViewHolder;
    }

    public void onClick(View view) {
        this.adapter.selectedIndex = this.position;
        // Shows the border at once, before the redraw rebinds every row from selectedIndex.
        this.titleViewHolder.titleText.setBackgroundResource(R.drawable.spinner_border);
        this.adapter.notifyDataSetChanged();
        // Static listener, so the one set last on any TeamStatTitleAdapter gets the position.
        TeamStatTitleAdapter.selectionListener.onSelected(this.position);
    }
}
