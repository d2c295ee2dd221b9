/*
 * Wraps a Failure as a PassportAction value, equal and hashed by that failure alone.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends PassportAction {

    @NotNull
    public final Failure failure;

    public ErrorState(@NotNull Failure failure) {
        super();

        this.failure = failure;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof ErrorState)) {
            return false;
        }

        ErrorState that = (ErrorState) object;

        // Null-safe comparison through Intrinsics.areEqual.
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label is Error rather than the class name, so text output shows
        // Error(failure=...).
        return "Error(failure=" + failure + ")";
    }
}
