/*
 * Copies a toggled filter option's state into the isSelected flag of the matching entry in
 * firstStyleOptions on MapStyleFragment's view model.
 */
package app.ui.mapstyle;

import com.aws.amazonlocation.ui.main.explore.FilterOptionAdapter;
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment;

public final class ScreenProviderFilterToggleListener implements FilterOptionAdapter.OnOptionToggledListener {
    public final MapStyleFragment fragment;

    public ScreenProviderFilterToggleListener(MapStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionToggled(int position, boolean enable) {
        // A position of -1 is ignored; otherwise the existing option object is changed in place.
        if (position != -1) {
            fragment.getMapStyleViewModel().firstStyleOptions.get(position).isSelected = enable;
        }
    }
}
