/*
 * InfoState variant that carries a failure string. Two instances are equal when their strings
 * match, the hash is the string's hash, and toString gives "ErrorAccept(failure=...)".
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAcceptState implements InfoState {
    public final String failure;

    public ErrorAcceptState(String str) {
        this.failure = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorAcceptState)) {
            return false;
        }
        ErrorAcceptState errorAcceptState = (ErrorAcceptState) obj;
        // Intrinsics.areEqual compares with null handling, so two null failures are treated as
        // equal.
        return Intrinsics.areEqual(this.failure, errorAcceptState.failure);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ErrorAccept(failure=" + this.failure + ")";
    }
}
