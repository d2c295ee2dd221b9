/*
 * Wraps a Failure as a PassportEvent value whose equality, hash and text come from that one field.
 * It has the same shape as BindSocialAccountError, but equals checks instanceof, so an instance
 * never equals a BindSocialAccountError that holds the same failure.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class BindingSocialAccountFailed extends PassportEvent {

    @NotNull
    public final Failure failure;

    public BindingSocialAccountFailed(@NotNull Failure failure) {

        this.failure = failure;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof BindingSocialAccountFailed)) {
            return false;
        }

        BindingSocialAccountFailed that = (BindingSocialAccountFailed) object;

        // Null-safe value comparison through Intrinsics.areEqual.
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "BindingSocialAccountFailed(failure=" + failure + ")";
    }
}
