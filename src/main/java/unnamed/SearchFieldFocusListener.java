/*
 * When the city field loses focus, this listener passes the field's current value to the form's
 * view model as the registration city, and gaining focus does nothing.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.view.View;

public final class SearchFieldFocusListener implements View.OnFocusChangeListener {
    public final MonopolyFormFragment fragment;
    public final FeatureMonopolyFormBinding binding;

    public SearchFieldFocusListener(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.fragment = monopolyFormFragment;
        this.binding = featureMonopolyFormBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        if (!hasFocus) {
            // Fetches the view model from the fragment at focus-change time rather than holding it
            // from construction.
            MonopolyFormViewModel viewModel = this.fragment.getViewModel();
            String obj = this.binding.cityField.getValue();
            // A null field value becomes an empty string, so setRegistrationCity always receives
            // non-null text.
            if (obj == null) {
                obj = "";
            }
            viewModel.setRegistrationCity(obj, true);
        }
    }
}
