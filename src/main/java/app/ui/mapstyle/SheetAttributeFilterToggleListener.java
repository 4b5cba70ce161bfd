/*
 * Copies a toggled filter option's state into the isSelected flag of the matching
 * secondLayerOptions entry in the owner sheet's mapStyleViewModel.
 */
package app.ui.mapstyle;

import com.aws.amazonlocation.ui.main.explore.FilterOptionAdapter;

public final class SheetAttributeFilterToggleListener implements FilterOptionAdapter.OnOptionToggledListener {
    public final MapStyleBottomSheetFragment owner;

    public SheetAttributeFilterToggleListener(MapStyleBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onOptionToggled(int position, boolean enable) {
        // A position of -1 is ignored; otherwise the option object is changed in place.
        if (position != -1){
            owner.mapStyleViewModel.secondLayerOptions.get(position).isSelected = enable;
        }
    }
}
