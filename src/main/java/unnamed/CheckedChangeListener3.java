/*
 * Copies a compound button's checked state into the auth view model's checkedState whenever it
 * changes.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final AuthFragment owner;

    public CheckedChangeListener3(
            AuthFragment owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // setValue must be called on the main thread, which is where Android delivers
        // checked-change events.
        this.owner.getViewModel().checkedState.setValue(isChecked);
    }
}
