/*
 * Wraps a single Failure as a PassportEvent value, so two instances holding equal failures compare
 * equal, hash alike and print the same text.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFailed extends PassportEvent {

    @NotNull
    public final Failure failure;

    /**
     * No null check is made here, so a null failure passes despite the annotation and later makes
     * hashCode throw NullPointerException.
     */
    public AccountFailed(@NotNull Failure failure) {

        this.failure = failure;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof AccountFailed)) {
            return false;
        }

        AccountFailed that = (AccountFailed) object;

        // Intrinsics.areEqual is null-safe: it is true when both are null and otherwise calls
        // failure.equals(that.failure).
        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountFailed(failure=" + failure + ")";
    }
}
