/*
 * Forwards checked-state changes from the chip's inner button to the listener stored on the chip,
 * and does nothing when none is set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckableChipListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public CheckableChipListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The listener is read at each event, so setting or clearing it later takes effect at
        // once.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.i;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
