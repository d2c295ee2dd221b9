/*
 * Immutable NicknameState holding one nickname string, which ContentMapper maps to a
 * NicknameViewModel with isProgress true. Equality requires an exact Progress, so Progress("a")
 * never equals Content("a") even though both carry the same text.
 */
package ru.evtatia.sdk.auth.nickname;

import kotlin.jvm.internal.Intrinsics;

public final class Progress extends NicknameState {
    public final String newNickname;

    public Progress(String newNickname) {
        this.newNickname = newNickname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Progress)) return false;

        Progress that = (Progress) other;

        if (!Intrinsics.areEqual(newNickname, that.newNickname)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return newNickname.hashCode();
    }

    @Override
    public final String toString() {
        return "Progress(newNickname=" + newNickname + ")";
    }
}
