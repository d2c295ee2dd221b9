/*
 * Ties the agreement checkbox to the order screen: the submit button is enabled exactly when the
 * box is checked. The new state is then sent to the BnplViewModel as an
 * UpdateCheckBoxAgreementStatus event.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BnplOrderBinding binding;
    public final BnplOrderFragment eventSink;

    public ToggleCheckListener(BnplOrderBinding binding, BnplOrderFragment eventSink) {
        this.binding = binding;
        this.eventSink = eventSink;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        BnplOrderBinding binding = this.binding;
        binding.getClass();
        binding.submitButton.setEnabled(checked);
        ((BnplViewModel) eventSink.getViewModel()).handleEvent(new UpdateCheckBoxAgreementStatus(checked));
    }
}
