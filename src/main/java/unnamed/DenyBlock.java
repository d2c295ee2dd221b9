/*
 * Value object wrapping a FraudMonCheckResult; it passes 25 to the AbstractCodec constructor and
 * derives equals, hashCode and toString from the one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public final class DenyBlock extends AbstractCodec {
    public final FraudMonCheckResult fraudMonCheckResult;

    public DenyBlock(FraudMonCheckResult fraudMonCheckResult) {
        super(25);
        this.fraudMonCheckResult = fraudMonCheckResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DenyBlock)) {
            return false;
        }
        return Intrinsics.areEqual(this.fraudMonCheckResult, ((DenyBlock) obj).fraudMonCheckResult);
    }

    @Override
    public final int hashCode() {
        // A null result hashes to 0, which agrees with areEqual treating two nulls as equal.
        return this.fraudMonCheckResult == null ? 0 : this.fraudMonCheckResult.hashCode();
    }

    @Override
    public final String toString() {
        return "DenyBlock(fraudMonCheckResult=" + this.fraudMonCheckResult + ")";
    }
}
