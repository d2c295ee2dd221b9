/*
 * Saves the residence street from the monopoly form once its input loses focus. The input value,
 * or an empty string when it is null, is passed to the fragment's view model with the flag set to
 * true. Gaining focus does nothing.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final MonopolyFormFragment viewModel;
    public final FeatureMonopolyFormBinding binding;

    public SearchFocusListener(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.viewModel = monopolyFormFragment;
        this.binding = featureMonopolyFormBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        // Only focus loss triggers a save, so typing alone does not push a value to the view
        // model.
        if (!z) {
            MonopolyFormViewModel monopolyFormViewModel = this.viewModel.getViewModel();
            String value = this.binding.residenceStreetInput.getValue();
            if (value == null) {
                // Null is replaced with an empty string, so the view model never receives null.
                value = "";
            }
            monopolyFormViewModel.setResidenceStreet(value, true);
        }
    }
}
