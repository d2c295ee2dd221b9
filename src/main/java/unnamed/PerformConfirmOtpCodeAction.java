/*
 * Screen action that carries a confirm-OTP effect callback; its equality, hash and string form are
 * all based on that callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PerformConfirmOtpCodeAction extends ScreenAction {
    public final Lambda effect;

    public PerformConfirmOtpCodeAction(Function0 function) {
        // Any Function0 that is not a Lambda fails here with ClassCastException.
        this.effect = (Lambda)function;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PerformConfirmOtpCodeAction)) {
            return false;
        } else {
            PerformConfirmOtpCodeAction action = (PerformConfirmOtpCodeAction)object;
            // Equality depends entirely on the effect, so two actions wrapping distinct effect
            // objects differ unless the effect's type defines equals.
            if (!Intrinsics.areEqual(this.effect, action.effect)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so actions with equal effects have equal hashes.
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "PerformConfirmOtpCodeAction(effect=" + this.effect + ")";
    }
}
