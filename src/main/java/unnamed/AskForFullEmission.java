/*
 * An immutable event value that carries a requested emission mode, an optional auth result and a
 * token-renewal flag. Equality, hashing and the string form all cover those three fields, so two
 * events built from equal parts compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Event asking for a full emission.
 *
 * @property mode             Requested emission mode.
 * @property authResult       Auth result, may be {@code null}.
 * @property tokenRenewNeeded Whether tokens need renewing.
 */
public final class AskForFullEmission
        extends FlowEvent {
    public final EmissionMode mode;

    public final AuthResult authResult;

    public final boolean tokenRenewNeeded;


    public AskForFullEmission(final EmissionMode mode, final AuthResult authResult, final boolean tokenRenewNeeded) {
        super();
        // Calling getClass on mode throws NullPointerException when mode is null, so a constructed
        // event always has a non-null mode. authResult is not checked and may stay null.
        mode.getClass();
        this.mode = mode;
        this.authResult = authResult;
        this.tokenRenewNeeded = tokenRenewNeeded;
    }


    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Any other object, including a subclass-free mismatch or null, is unequal. The auth
            // results are compared null-safely, so two events that both have a null authResult can
            // still be equal.
            return (object instanceof AskForFullEmission) && Intrinsics.areEqual(this.mode, ((AskForFullEmission) object).mode) && Intrinsics.areEqual(
                    this.authResult, ((AskForFullEmission) object).authResult) && this.tokenRenewNeeded == ((AskForFullEmission) object).tokenRenewNeeded;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int n2 = this.mode.hashCode() * 31;
        AuthResult authResult = this.authResult;

        // A null authResult adds 0 in place of its hash. For example, with a mode hash of 7, a
        // null authResult and tokenRenewNeeded true, the result is (0 + 7*31)*31 + 1 = 6728.
        return ((authResult == null ? 0 : authResult.hashCode()) + n2) * 31 + (this.tokenRenewNeeded ? 1 : 0);
    }


    @Override
    public final String toString() {
        // The flag is printed under the label isTokenRenewNeeded, and the closing parenthesis is
        // appended after it by appendClosing.
        return ToStringUtils.appendClosing(")",
                new StringBuilder("AskForFullEmission(mode=").append(this.mode).append(", authResult=").append(this.authResult)
                        .append(", isTokenRenewNeeded="), this.tokenRenewNeeded);
    }
}
