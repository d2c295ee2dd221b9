/*
 * Store action pairing a labeled OTP confirmation result with a timer value. Instances are equal
 * when both fields are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ConfirmOtpResult extends StoreAction {
    public final LabeledItem result;
    public final long timerTime;

    public ConfirmOtpResult(LabeledItem result, long timerTime) {
        // getClass throws NullPointerException for a null result, so result is never null.
        result.getClass();
        this.result = result;
        this.timerTime = timerTime;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier. For example, a result hash of 2 with timerTime 5 gives 2 *
        // 31 + 5 = 67.
        int hashCode = result.hashCode() * 31;
        return Long.hashCode(timerTime) + hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be a
        // ConfirmOtpResult with an equal result and the same timer value.
        if (this != other) {
            if (other instanceof ConfirmOtpResult) {
                ConfirmOtpResult confirmOtpResult = (ConfirmOtpResult) other;
                if (Intrinsics.areEqual(this.result, confirmOtpResult.result)) {
                    if (timerTime == confirmOtpResult.timerTime) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "HandleConfirmOtpResult(result=" + result + ", timerTime=" + timerTime + ")";
    }
}
