/*
 * Immutable NicknameEvent carrying one Failure, with equality and hash built only from it and
 * compared through Intrinsics.areEqual. ShowError carries the same type as a NicknameEffect, and
 * the two never compare equal, because each equals checks its own final class.
 */
package ru.evtatia.sdk.auth.nickname;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class SetNicknameFail extends NicknameEvent {
    public final Failure failure;

    public SetNicknameFail(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetNicknameFail)) return false;

        SetNicknameFail that = (SetNicknameFail) other;

        if (!Intrinsics.areEqual(failure, that.failure)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "SetNicknameFail(failure=" + failure + ")";
    }
}
