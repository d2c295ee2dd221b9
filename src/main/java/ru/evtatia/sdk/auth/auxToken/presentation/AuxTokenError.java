/*
 * An issue state that carries a single failure string, with value equality, hashing and a readable
 * form all based on that string.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class AuxTokenError implements AuxTokenIssueState {
    public final String failure;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuxTokenError)) {
            return false;
        }
        AuxTokenError auxTokenError = (AuxTokenError) obj;
        // Two errors are equal exactly when their failure strings are equal. This matches
        // hashCode, which also uses only the failure.
        if (!Intrinsics.areEqual(this.failure, auxTokenError.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        return "Error(failure=" + this.failure + ")";
    }

    public AuxTokenError(String str) {
        // Rejects null with a NullPointerException, which keeps the hashCode call on failure from
        // ever meeting a null.
        str.getClass();
        this.failure = str;
    }
}
