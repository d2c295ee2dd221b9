/*
 * A deny outcome that carries an optional fraud-check result and passes the fixed tag 25 to its
 * codec superclass. Equality, hash code and string form depend only on that result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public final class DenyDecision extends AbstractCodec {
    public final FraudMonCheckResult fraudResult;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DenyDecision)) {
            return false;
        }
        // Two denials with null results count as equal.
        return Intrinsics.areEqual(this.fraudResult, ((DenyDecision) obj).fraudResult);
    }

    public final int hashCode() {
        // A null result hashes to 0, which matches equals treating two nulls as equal.
        return this.fraudResult == null ? 0 : this.fraudResult.hashCode();
    }

    public final String toString() {
        return "Deny(fraudMonCheckResult=" + this.fraudResult + ')';
    }

    public DenyDecision(FraudMonCheckResult fraudMonCheckResult) {
        super(25);
        this.fraudResult = fraudMonCheckResult;
    }
}
