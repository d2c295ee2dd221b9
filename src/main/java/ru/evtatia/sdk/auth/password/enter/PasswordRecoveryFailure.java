/*
 * Action wrapping a Failure from the password-recovery path. It mirrors PasswordEnterFailure, but
 * the two are distinct types, so the instanceof check keeps them apart. An entry failure never
 * equals a recovery failure holding the same Failure.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class PasswordRecoveryFailure extends PasswordEnterAction {

    public final Failure failure;

    public PasswordRecoveryFailure(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordRecoveryFailure)) {
            return false;
        }
        PasswordRecoveryFailure other = (PasswordRecoveryFailure) o;
        if (!Intrinsics.areEqual(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null failure, or hashCode throws NullPointerException.
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PasswordRecoveryFailure(failure=", failure, ")");
    }
}
