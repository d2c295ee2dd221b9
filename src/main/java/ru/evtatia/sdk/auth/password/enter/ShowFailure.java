/*
 * One-shot effect, a PasswordEnterEffect rather than a state or action, that asks the screen to
 * display a Failure. Two such effects are equal when their failures are equal.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailure extends PasswordEnterEffect {

    public final Failure failure;

    public ShowFailure(Failure failure) {
        super();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowFailure)) {
            return false;
        }
        ShowFailure other = (ShowFailure) o;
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
        // Built through StringConcat.concat, with the failure placed between a fixed prefix and a
        // closing parenthesis.
        return StringConcat.concat("ShowFailure(failure=", failure, ")");
    }
}
