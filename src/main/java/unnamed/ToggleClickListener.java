/*
 * Click listener that flips the settings' enabled state by posting the negation of the view
 * model's current loading value; an unset value counts as true, so the first click with no value
 * posts false.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final MonopolySettingsFragment fragment;

    public ToggleClickListener(MonopolySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] bindingProperties = MonopolySettingsFragment.bindingProperties;
        CartViewModel viewModel = this.fragment.getViewModel();
        Boolean loadingValue = (Boolean) viewModel.loading.getValue();
        boolean current = loadingValue != null ? loadingValue.booleanValue() : true;
        viewModel.settings.preferences.enabledState().postValue(Boolean.valueOf(!current));
    }
}
