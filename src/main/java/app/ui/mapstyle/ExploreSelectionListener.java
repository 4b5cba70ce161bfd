/*
 * Forwards a style pick from MapStyleAdapter to the owner fragment's styleSelectionCallback as a
 * tab and position pair, and drops any event where either index is -1.
 */
package app.ui.mapstyle;

import com.aws.amazonlocation.ui.main.explore.MapStyleAdapter;

public final class ExploreSelectionListener implements MapStyleAdapter.OnStyleSelectedListener {
    public final MapStyleBottomSheetFragment owner;

    public ExploreSelectionListener(MapStyleBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStyleSelected(int tab, int position) {
        if (tab != -1 && position != -1) {
            owner.styleSelectionCallback.selectStyle(tab, position);
        }
    }
}
