/*
 * Zero-argument function whose kind decides how the untyped source is used. It can run the source
 * as a Function0, read a nullable scroll-delta result from an EffectHandler2, clear an imb value,
 * or fetch required confirmation data from a fragment's arguments.
 */
package unnamed;

import kotlin.Unit;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public SwitchedSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = null;
        switch (this.kind) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            case 1:
                return (WheelScrollController.MouseWheelScrollDelta) Result3.valueOrNull(((EffectHandler2) this.source).getResult());
            case 2:
                ((imb) this.source).setValue(null);
                return Unit.INSTANCE;
            default:
                // Absent arguments and an absent key both end in Checks.fail with "Required value
                // was null.".
                BaseBundle arguments = ((ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.g) this.source).getArguments();
                String string = arguments != null ? arguments.getString("ru.evtatia.sdk.kassa.payments.confirmation.CONFIRMATION_DATA") : null;
                if (string != null) {
                    str = string;
                } else {
                    Checks.fail("Required value was null.");
                }
                return str;
        }
    }
}
