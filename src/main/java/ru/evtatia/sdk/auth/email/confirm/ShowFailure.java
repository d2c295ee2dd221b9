/*
 * Effect wrapping a Failure. Its equality and hash are those of the wrapped failure, so effects
 * with equal failures compare equal.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailure extends Effect {
    public final Failure failure;

    public ShowFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFailure)) {
            return false;
        }
        ShowFailure showFailure = (ShowFailure) other;
        if (!Intrinsics.areEqual(this.failure, showFailure.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws when failure is null, while equals accepts null through Intrinsics.areEqual.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // StringConcat.concat joins the prefix, the failure and the closing parenthesis.
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }
}
