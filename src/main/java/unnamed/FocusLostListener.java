/*
 * Acts only when the house input loses focus: it reads the field's current value and passes it to
 * the form view model's setResidenceHouse with true. Gaining focus does nothing.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.view.View;

public final class FocusLostListener implements View.OnFocusChangeListener {
    public final MonopolyFormFragment fragment;
    public final FeatureMonopolyFormBinding binding;

    public FocusLostListener(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.fragment = monopolyFormFragment;
        this.binding = featureMonopolyFormBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MonopolyFormFragment monopolyFormFragment = this.fragment;
        FeatureMonopolyFormBinding featureMonopolyFormBinding = this.binding;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        if (z) {
            return;
        }
        MonopolyFormViewModel viewModel = monopolyFormFragment.getViewModel();
        String value = featureMonopolyFormBinding.houseInput.getValue();
        // A null field value is replaced by an empty string, so the view model always receives a
        // non-null house value.
        if (value == null) {
            value = "";
        }
        viewModel.setResidenceHouse(value, true);
    }
}
