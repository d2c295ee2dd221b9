/*
 * Immutable state holding one collector. It is compared, hashed and printed by that collector
 * alone, so two instances with equal collectors are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class FraudMonReview extends AbstractState {
    public final BaseCollector fraudMonResultMode;

    public FraudMonReview(BaseCollector baseCollectorFraudMonResultMode) {
        this.fraudMonResultMode = baseCollectorFraudMonResultMode;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FraudMonReview)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely and otherwise defers to the collector's equals.
        return Intrinsics.areEqual(this.fraudMonResultMode, ((FraudMonReview) object).fraudMonResultMode);
    }

    public int hashCode() {
        return this.fraudMonResultMode.hashCode();
    }

    public String toString() {
        return "FraudMonReview(fraudMonResultMode=" + this.fraudMonResultMode + ')';
    }
}
