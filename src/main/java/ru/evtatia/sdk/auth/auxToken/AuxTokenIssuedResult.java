/*
 * A result reporting a successfully issued aux token, held as a required string. Equality, hash
 * and text use only that string.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Objects2;

public final class AuxTokenIssuedResult extends AuxTokenIssueResult {
    public final String auxToken;

    public AuxTokenIssuedResult(String auxToken) {
        super();
        // getClass() throws NullPointerException for a null token string.
        auxToken.getClass();
        this.auxToken = auxToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxTokenIssuedResult)) {
            return false;
        } else {
            AuxTokenIssuedResult that = (AuxTokenIssuedResult) other;
            if (!Intrinsics.areEqual(this.auxToken, that.auxToken)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // String hash of the token. For example, "a" gives 97.
        return this.auxToken.hashCode();
    }

    @Override
    public final String toString() {
        // The output includes the raw token string.
        return "AuxTokenIssued(auxToken=" + this.auxToken + ")";
    }
}
