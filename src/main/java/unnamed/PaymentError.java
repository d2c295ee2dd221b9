/*
 * Codec subtype wrapping a payment SDK error entity; equality and hash depend only on that entity,
 * and the text form labels it sPayApiError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.ErrorEntity;

public final class PaymentError extends AbstractCodec {
    public final ErrorEntity error;

    public PaymentError(ErrorEntity errorEntity) {
        // Passes the fixed value 10 to the parent constructor for this subtype.
        super(10);
        this.error = errorEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentError)) {
            return false;
        }
        PaymentError other = (PaymentError) obj;
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(sPayApiError=" + this.error + ")";
    }
}
