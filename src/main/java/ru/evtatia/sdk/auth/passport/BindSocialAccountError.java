/*
 * Wraps a Failure as a PassportEvent value, and its equality, hash and text form depend only on
 * that failure.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class BindSocialAccountError extends PassportEvent {

    @NotNull
    public final Failure failure;

    public BindSocialAccountError(@NotNull Failure failure) {
        super();

        this.failure = failure;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof BindSocialAccountError)) {
            return false;
        }

        BindSocialAccountError that = (BindSocialAccountError) object;

        // Null-safe comparison through Intrinsics.areEqual, which falls back to failure.equals.
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        // Delegates straight to the failure, so a null passed to the constructor despite the
        // annotation makes this throw NullPointerException.
        return failure.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "BindSocialAccountError(failure=" + failure + ")";
    }
}
