/*
 * Selects a tapped player stat title: it records the position as selected, redraws the list so
 * only that title has the border, and reports the position to the listener.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;

import sport.andysofttech.kabaddi.livescore.R;

class PlayerStatClickListener implements View.OnClickListener {
    final PlayerStatTitleAdapter adapter;
    final int position;
    final PlayerStatTitleAdapter.PlayerTitleViewHolder playerTitleViewHolder;

    PlayerStatClickListener(PlayerStatTitleAdapter playerStatTitleAdapter, int position, PlayerStatTitleAdapter.PlayerTitleViewHolder playerTitleViewHolder) {
        this.adapter = playerStatTitleAdapter;
        this.position = position;
        this.playerTitleViewHolder = playerTitleViewHolder;
    }

    public void onClick(View view) {
        this.adapter.selectedIndex = this.position;
        // Marks the tapped view at once, before the full redraw from notifyDataSetChanged rebinds
        // every row.
        this.playerTitleViewHolder.titleText.setBackgroundResource(R.drawable.spinner_border);
        this.adapter.notifyDataSetChanged();
        // The listener is static, so the one set last on any PlayerStatTitleAdapter receives the
        // position.
        PlayerStatTitleAdapter.selectionListener.onSelected(this.position);
    }
}
