/*
 * Immutable error state for the loading screen that holds a failure message and a social-account
 * flag. Equality and hashing cover both fields, so two states built from the same values compare
 * equal and hash alike.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ErrorState implements LoadingViewState {
    public final String failure;
    public final boolean isSocialAccountFailure;

    public ErrorState(String failure, boolean isSocialAccountFailure) {
        this.failure = failure;
        this.isSocialAccountFailure = isSocialAccountFailure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!Intrinsics.areEqual(failure, errorState.failure)) {
            return false;
        }
        return isSocialAccountFailure == errorState.isSocialAccountFailure;
    }

    @Override
    public final int hashCode() {
        // The hash is failure.hashCode() * 31 + Boolean.hashCode(flag). For example, "x" with true
        // gives 120 * 31 + 1231 = 4951. A null failure throws here, although equals accepts null.
        int hashCode = failure.hashCode() * 31;
        return Boolean.hashCode(isSocialAccountFailure) + hashCode;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Error(failure=", failure, ", isSocialAccountFailure=", isSocialAccountFailure, ")");
    }
}
