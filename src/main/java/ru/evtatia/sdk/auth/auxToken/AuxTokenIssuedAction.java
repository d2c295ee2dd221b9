/*
 * An action that carries a successfully issued AuxToken object, which is required. Equality, hash
 * and text delegate to it.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken;

import unnamed.Objects2;

public final class AuxTokenIssuedAction extends AuxTokenAction {
    public final AuxToken auxToken;

    public AuxTokenIssuedAction(AuxToken auxToken) {
        super();
        // A null token throws NullPointerException from getClass() before assignment.
        auxToken.getClass();
        this.auxToken = auxToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxTokenIssuedAction)) {
            return false;
        } else {
            AuxTokenIssuedAction that = (AuxTokenIssuedAction) other;
            if (!Intrinsics.areEqual(this.auxToken, that.auxToken)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash equals the token's hash, so equal tokens give equal actions.
        return this.auxToken.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the label "AuxTokenIssued(", which AuxTokenIssuedResult also uses, although this
        // class holds an AuxToken object rather than a string.
        return "AuxTokenIssued(auxToken=" + this.auxToken + ")";
    }
}
