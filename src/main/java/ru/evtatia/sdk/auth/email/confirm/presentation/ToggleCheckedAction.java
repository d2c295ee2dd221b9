/*
 * A no-argument action that flips a Boolean held in a MutableState, then reports the new value to
 * onToggle.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleCheckedAction implements Function0 {
    public final Function1 onToggle;
    public final MutableState checkedState;

    public ToggleCheckedAction(Function1 onToggle, MutableState checked) {
        this.onToggle = onToggle;
        this.checkedState = checked;
    }

    @Override
    public final Object invoke() {
        MutableState $checked$delegate = this.checkedState;
        // The state is written before onToggle runs, so the callback sees the flipped value: false
        // becomes true and onToggle receives true.
        $checked$delegate.setValue(!((Boolean) $checked$delegate.getValue()).booleanValue());
        Boolean checked = (Boolean) $checked$delegate.getValue();
        // getClass throws NullPointerException if the state holds null, before onToggle is
        // reached.
        checked.getClass();
        this.onToggle.invoke(checked);
        return Unit.INSTANCE;
    }
}
