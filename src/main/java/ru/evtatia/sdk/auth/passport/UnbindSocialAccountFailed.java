/*
 * Wraps a Failure as a PassportEvent value whose equality, hash and text depend only on that
 * failure.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindSocialAccountFailed extends PassportEvent {

    @NotNull
    public final Failure failure;

    public UnbindSocialAccountFailed(@NotNull Failure failure) {

        this.failure = failure;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof UnbindSocialAccountFailed)) {
            return false;
        }

        UnbindSocialAccountFailed that = (UnbindSocialAccountFailed) object;

        // Null-safe comparison through Intrinsics.areEqual, which falls back to failure.equals.
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        // Delegates to the failure, keeping the hash consistent with equals.
        return failure.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "UnbindSocialAccountFailed(failure=" + failure + ")";
    }
}
