/*
 * PassportState carrying a failure message string, compared by value: equal messages make equal
 * states, and the hash is the message's hash.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements PassportState {
    public final String failure;

    public ErrorState(String str) {
        // A null message throws NullPointerException here, so equals, hashCode and toString can
        // rely on the message.
        str.getClass();
        this.failure = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return !Intrinsics.areEqual(this.failure, errorState.failure) ? false : true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Error(failure=" + this.failure + ")";
    }
}
