/*
 * State object wrapping a single PaymentTokenStatus with value semantics. Two results are equal
 * exactly when their statuses are equal, and hashCode and toString delegate to the status. An
 * object of any other type is never equal to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PaymentTokenResult extends AbstractState {
    public final PaymentTokenStatus paymentTokenStatus;

    public PaymentTokenResult(PaymentTokenStatus paymentTokenStatus) {
        super();
        this.paymentTokenStatus = paymentTokenStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTokenResult)) {
            return false;
        }
        PaymentTokenResult paymentTokenResult = (PaymentTokenResult) obj;
        // Intrinsics.areEqual also treats two null statuses as equal.
        if (Intrinsics.areEqual(this.paymentTokenStatus, paymentTokenResult.paymentTokenStatus)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.paymentTokenStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentTokenResult(paymentTokenStatus=" + this.paymentTokenStatus + ")";
    }
}
