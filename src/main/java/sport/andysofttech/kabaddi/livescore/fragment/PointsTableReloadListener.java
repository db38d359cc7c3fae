/*
 * A dialog button callback that, when clicked, asks the points-table fragment to reload its table;
 * it holds only that fragment reference.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

class PointsTableReloadListener implements com.alertdialog.lib.DialogButtonListener {
    final PointsTableFragment fragment;

    PointsTableReloadListener(PointsTableFragment pointsTableFragment) {
        this.fragment = pointsTableFragment;
    }

    @Override
    public void onClick() {
        this.fragment.reloadTable();
    }
}
