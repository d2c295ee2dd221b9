/*
 * Action wrapping a FeatureFailure, as opposed to the plain Failure used by PasswordEnterFailure.
 * Equality, hashing and toString depend only on that failure, so two instances are interchangeable
 * whenever their failures are equal.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordEnterAttemptsLeftFailure extends PasswordEnterAction {

    public final FeatureFailure failure;

    public PasswordEnterAttemptsLeftFailure(FeatureFailure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordEnterAttemptsLeftFailure)) {
            return false;
        }
        PasswordEnterAttemptsLeftFailure other = (PasswordEnterAttemptsLeftFailure) o;
        if (!Intrinsics.areEqual(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null failure passes equals but makes hashCode throw NullPointerException.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordEnterAttemptsLeftFailure(failure=" + failure + ")";
    }
}
