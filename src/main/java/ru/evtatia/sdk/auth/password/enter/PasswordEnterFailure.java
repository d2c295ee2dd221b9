/*
 * Action wrapping a Failure from the password-entry path. It equals another instance exactly when
 * the wrapped failures are equal, and it hashes the same way. ShowFailure carries the same Failure
 * type as an effect.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class PasswordEnterFailure extends PasswordEnterAction {

    public final Failure failure;

    public PasswordEnterFailure(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordEnterFailure)) {
            return false;
        }
        PasswordEnterFailure other = (PasswordEnterFailure) o;
        if (!Intrinsics.areEqual(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        // Hands the prefix, the failure and the closing parenthesis to StringConcat.concat instead
        // of joining them with the + operator.
        return StringConcat.concat("PasswordEnterFailure(failure=", failure, ")");
    }
}
