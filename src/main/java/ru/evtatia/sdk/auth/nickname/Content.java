/*
 * Immutable NicknameState holding one nickname string, which ContentMapper turns into a
 * NicknameViewModel with isProgress false. Equality and hash depend only on that string, and
 * equals compares it with Kotlin's null-tolerant Intrinsics.areEqual, so two separate objects with
 * the same text are equal.
 */
package ru.evtatia.sdk.auth.nickname;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends NicknameState {
    public final String newNickname;

    public Content(String newNickname) {
        this.newNickname = newNickname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Content)) return false;

        Content that = (Content) other;

        if (!Intrinsics.areEqual(newNickname, that.newNickname)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return newNickname.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(newNickname=" + newNickname + ")";
    }
}
