/*
 * Reacts to the monopoly form's checkbox: the new checked state is stored on the form's view
 * model, which is then asked to recompute whether the form can be submitted.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import android.widget.CompoundButton;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MonopolyFormFragment owner;

    public SettingsCheckListener(MonopolyFormFragment monopolyFormFragment) {
        this.owner = monopolyFormFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
        MonopolyFormViewModel viewModel = this.owner.getViewModel();
        viewModel.isChecked = checked;
        viewModel.updateCanSubmit(false, true);
    }
}
