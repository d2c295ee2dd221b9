/*
 * Value type that carries one fraud-check result and passes it to BaseCollector together with the
 * constant 3. Equality, hash code and text form depend only on that result, so two instances with
 * equal results are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public final class DenyModeParams extends BaseCollector {

    public final FraudMonCheckResult fraudMonCheckResult;

    public DenyModeParams(FraudMonCheckResult fraudMonCheckResult) {
        super(fraudMonCheckResult, 3);
        this.fraudMonCheckResult = fraudMonCheckResult;
    }

    @Override
    public final FraudMonCheckResult getFraudCheckResult() {
        return this.fraudMonCheckResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DenyModeParams)) {
            return false;
        }
        DenyModeParams denyModeParams = (DenyModeParams) obj;
        if (!Intrinsics.areEqual(this.fraudMonCheckResult, denyModeParams.fraudMonCheckResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FraudMonCheckResult fraudMonCheckResult = this.fraudMonCheckResult;
        // A null result hashes to 0, which fits equals, since Intrinsics.areEqual treats two nulls
        // as equal.
        if (fraudMonCheckResult == null) {
            return 0;
        }
        return fraudMonCheckResult.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the labels DenyMode and fraudMonCheckResultParams, not the class and field
        // names.
        return "DenyMode(fraudMonCheckResultParams=" + this.fraudMonCheckResult + ")";
    }
}
