/*
 * Click listener that opens a date picker for the form's valueView.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.view.View;

import ru.ralnotra.android.common.ui.widget.VitValueView;

public final class PresenterClickListener implements View.OnClickListener {
    public final MonopolyFormFragment presenter;
    public final FeatureMonopolyFormBinding binding;

    public PresenterClickListener(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.presenter = monopolyFormFragment;
        this.binding = featureMonopolyFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        MonopolyFormFragment monopolyFormFragment = this.presenter;
        VitValueView birthDate = this.binding.valueView;
        // The picker is anchored on binding.valueView, and the picked date goes to a
        // DatePickedCallback built from the same fragment and the constant 0; nothing from the
        // clicked view itself is used.
        monopolyFormFragment.showDatePicker(birthDate, new DatePickedCallback(this.presenter, 0));
    }
}
