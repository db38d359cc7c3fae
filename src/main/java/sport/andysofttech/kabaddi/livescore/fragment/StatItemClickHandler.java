/*
 * Looks up the tapped title's position in statTitles and loads that entry's stat rows; get throws
 * if the position is outside statTitles.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import sport.andysofttech.kabaddi.livescore.adapter.PlayerStatTitleAdapter;

class StatItemClickHandler implements PlayerStatTitleAdapter.PlayerStatSelectionListener {
    final PlayerAllStatsFragment fragment;

    StatItemClickHandler(PlayerAllStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position) {
        fragment.loadStatDataWhenOnline(fragment.statTitles.get(position).stat_id);
    }
}
