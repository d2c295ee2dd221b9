/*
 * Value class carrying a FraudMonCheckResult, with equality, hash and string form based solely on
 * that field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

final public class OtpReview extends AbstractCodec {

    public final FraudMonCheckResult fraudMonCheckResult;

    public OtpReview(FraudMonCheckResult fraudMonCheckResult) {
        super(25);
        this.fraudMonCheckResult = fraudMonCheckResult;
    }

    @Override
    public final boolean equals(Object that) {
        // The identity check comes first, so the field is not compared when an object is compared
        // with itself.
        if (this == that) {
            return true;
        } else if (!(that instanceof OtpReview)) {
            return false;
        } else {
            OtpReview other = (OtpReview)that;
            // Intrinsics.areEqual treats two null results as equal, which matches hashCode
            // returning 0 for null.
            return !Intrinsics.areEqual(this.fraudMonCheckResult, other.fraudMonCheckResult) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.fraudMonCheckResult == null ? 0 : this.fraudMonCheckResult.hashCode();
    }

    @Override
    public final String toString() {
        return "OtpReview(fraudMonCheckResult=" + this.fraudMonCheckResult + ")";
    }
}
