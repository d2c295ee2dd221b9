/*
 * Immutable NicknameEffect carrying one Failure, with equals, hashCode and toString built only
 * from it. equals uses Intrinsics.areEqual, which counts two nulls as equal and otherwise calls
 * Failure's own equals.
 */
package ru.evtatia.sdk.auth.nickname;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends NicknameEffect {
    public final Failure failure;

    public ShowError(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;

        ShowError that = (ShowError) other;

        if (!Intrinsics.areEqual(failure, that.failure)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(failure=" + failure + ")";
    }
}
