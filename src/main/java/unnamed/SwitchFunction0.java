/*
 * Zero-argument function whose type picks the action on its target. Type 0 builds a
 * BaseInputConnection for the host's view, type 1 asks an OrderFragment's view model to reload,
 * and any other value sets a SettableState to false.
 */
package unnamed;

import kotlin.Unit;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int type;
    public final Object target;

    public SwitchFunction0(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                InputConnectionHost host = (InputConnectionHost) obj;
                // false marks the connection as not a full editor.
                return new BaseInputConnection(host.view, false);
            case 1:
                OrderFragment orderFragment = (OrderFragment) obj;
                OrderFragment.Companion companion = OrderFragment.Companion;
                orderFragment.getViewModel().reload();
                return Unit.INSTANCE;
            // Each branch casts the target, so it must match the chosen type.
            default:
                ((SettableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
