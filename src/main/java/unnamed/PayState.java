/*
 * Holds a pay status together with a flag that forces the screen, as an immutable value compared
 * field by field. The flag goes to the FlaggedBase constructor and is also stored here, and
 * getForceShowScreen returns the stored copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PayState extends FlaggedBase {
    public final AbstractCodec payStatus;
    public final boolean forceShowScreen;

    @Override
    public final boolean getForceShowScreen() {
        return this.forceShowScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayState)) {
            return false;
        }
        PayState payState = (PayState) obj;
        // areEqual tolerates null statuses, so two states with null statuses and the same flag are
        // equal.
        return Intrinsics.areEqual(this.payStatus, payState.payStatus) && this.forceShowScreen == payState.forceShowScreen;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.payStatus.hashCode();
        // Combines the status hash with 1 or 0 for the flag, e.g. a status hash of 10 with the
        // flag set gives 311.
        return (hashCode * 31) + (this.forceShowScreen ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Pay(payStatus=" + this.payStatus + ", forceShowScreen=" + this.forceShowScreen + ")";
    }

    public PayState(AbstractCodec payStatus, boolean forceShowScreen) {
        super(forceShowScreen);
        this.payStatus = payStatus;
        this.forceShowScreen = forceShowScreen;
    }
}
