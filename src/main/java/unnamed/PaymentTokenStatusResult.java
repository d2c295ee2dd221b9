/*
 * Payment token status that wraps one PaymentTokenResult; equality, hash code and text all depend
 * on that result alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTokenStatusResult extends PaymentTokenStatus {
    public final PaymentTokenResult result;

    public PaymentTokenStatusResult(PaymentTokenResult paymentTokenResult) {
        this.result = paymentTokenResult;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; any other object must be a PaymentTokenStatusResult
        // whose result matches under Intrinsics.areEqual, which counts two nulls as equal.
        if (this != other) {
            if (!(other instanceof PaymentTokenStatusResult)) {
                return false;
            }
            PaymentTokenStatusResult that = (PaymentTokenStatusResult) other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "HandlePaymentTokenStatus(result=" + this.result + ")";
    }
}
