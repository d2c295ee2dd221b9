/*
 * A click listener whose behaviour is chosen by the constructor integer. With 0 it forwards the
 * click to an ActionFragment's view model. Any other value logs an analytics event on a
 * VehicleProfileFragment's view model and opens the color picker with the current selection.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.model.OptionalValue;
import ru.ralnotra.android.common.model.ordering.Vehicle;

public final class FragmentClickListener6 implements View.OnClickListener {
    public final int $this$listener;
    public final Fragment $this_apply;

    public FragmentClickListener6(Fragment n, int n2) {
        this.$this$listener = n2;
        this.$this_apply = n;
    }

    @Override
    public final void onClick(View view) {
        int listener = this.$this$listener;
        Fragment this_apply = this.$this_apply;
        switch (listener) {
            case 0:
                {
                    ActionFragment fragment = (ActionFragment) this_apply;
                    PropertyRef<Object>[] properties = ActionFragment.$$delegatedProperties;
                    fragment.getViewModel().onActionClicked();
                    return;
                }
            default:
                {
                    VehicleProfileFragment fragment = (VehicleProfileFragment) this_apply;
                    VehicleProfileFragment.Companion companion = VehicleProfileFragment.Companion;
                    VehicleProfileViewModel viewModel = fragment.getViewModel();
                    viewModel.analytics.logEvent("tap_vehicle_color_profile", null);
                    // The picker config is the delegated property at index 5 of the view model's
                    // property table, so reordering those properties changes what is read here.
                    ColorPickerConfig config = (ColorPickerConfig) viewModel.colorPickerConfig.getValue(viewModel, VehicleProfileViewModel.$$delegatedProperties[5]);
                    OptionalValue<Vehicle.Color> value = viewModel.getState().selectedColor.getValue();
                    // An unset selection is null in the state and becomes NoValue here, so
                    // openColorPicker never gets null. A selected color is passed on unchanged.
                    viewModel.openColorPicker(config, value == null ? OptionalValue.NoValue.INSTANCE : value);
                    return;
                }
        }
    }
}
