/*
 * Turns a tap on a stat title into a loadStats call for that title's stat_id. index is a position
 * in fragment.statTitles and must exist there.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import sport.andysofttech.kabaddi.livescore.adapter.TeamStatTitleAdapter;

class StatClickListener implements TeamStatTitleAdapter.StatSelectionListener {
    final TeamStatsFragment fragment;

    StatClickListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        fragment.loadStats(fragment.statTitles.get(index).stat_id);
    }
}
