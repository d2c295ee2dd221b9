/*
 * Immutable state value that carries an order mode and an optional auth result, and derives a
 * token-renewal flag from whether that result is present. Equality, hashing and the text form
 * cover all three fields, so two states built from equal inputs compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class AskForFullEmission2
extends AbstractState {
    public final OrderMode mode;

    public final AuthResult authResult;

    /**
     * True exactly when a non-null auth result was passed in; the single constructor is the only
     * place it is set, so it always matches authResult.
     */
    public final boolean isTokenRenewNeeded;

    public AskForFullEmission2(OrderMode mode, AuthResult authResult) {
        boolean isTokenRenewNeeded = authResult != null;
        this.mode = mode;
        this.authResult = authResult;
        this.isTokenRenewNeeded = isTokenRenewNeeded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AskForFullEmission2)) {
            return false;
        }
        AskForFullEmission2 other = (AskForFullEmission2)object;
        if (!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authResult, other.authResult)) {
            return false;
        }
        return this.isTokenRenewNeeded == other.isTokenRenewNeeded;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme: with a null authResult and a true flag the result
        // is (mode.hashCode() * 31 + 0) * 31 + 1; mode must be non-null here or the call throws.
        int n = this.mode.hashCode() * 31;
        AuthResult authResult = this.authResult;
        int n2 = (n + (authResult == null ? 0 : authResult.hashCode())) * 31;
        return n2 + (this.isTokenRenewNeeded ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AskForFullEmission(mode=");
        builder.append(this.mode);
        builder.append(", authResult=");
        builder.append(this.authResult);
        builder.append(", isTokenRenewNeeded=");
        return ThrowUtils.appendFlagAndText(")", builder, this.isTokenRenewNeeded);
    }
}
