/*
 * Immutable NicknameEvent carrying one nickname string. equals accepts only another
 * NicknameChanged whose string matches under Intrinsics.areEqual, hashCode is the string's own
 * hash, and toString prints the string as NicknameChanged(nickname=...).
 */
package ru.evtatia.sdk.auth.nickname;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameChanged extends NicknameEvent {
    public final String nickname;

    public NicknameChanged(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NicknameChanged)) return false;

        NicknameChanged that = (NicknameChanged) other;

        if (!Intrinsics.areEqual(nickname, that.nickname)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return nickname.hashCode();
    }

    @Override
    public final String toString() {
        return "NicknameChanged(nickname=" + nickname + ")";
    }
}
