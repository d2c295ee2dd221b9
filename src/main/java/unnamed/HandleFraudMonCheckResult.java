/*
 * Payment action value carrying a fraud-monitoring review state. Its equality, hashing and text
 * form are all derived from that one field, so two actions with equal states are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class HandleFraudMonCheckResult extends PaymentAction {
    public final AbstractCodec fraudMonReviewState;

    public HandleFraudMonCheckResult(AbstractCodec abstractCodec) {
        this.fraudMonReviewState = abstractCodec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleFraudMonCheckResult)) {
            return false;
        }
        HandleFraudMonCheckResult lkd = (HandleFraudMonCheckResult) obj;
        // Instances compare equal exactly when their review states are equal under areEqual.
        if (!Intrinsics.areEqual(this.fraudMonReviewState, lkd.fraudMonReviewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal actions hash alike because both use only the review state.
        return this.fraudMonReviewState.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleFraudMonCheckResult(fraudMonReviewState=" + this.fraudMonReviewState + ")";
    }
}
