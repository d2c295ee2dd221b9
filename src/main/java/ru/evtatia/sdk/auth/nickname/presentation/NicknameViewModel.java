/*
 * Immutable UI model pairing the nickname text with a progress flag. ContentMapper builds it, and
 * it is passed to NicknameScreen and NicknameForm. equals requires both fields to match, and
 * toString labels its output Content(...).
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameViewModel {
    public final boolean isProgress;
    public final String nickname;

    public NicknameViewModel(String nickname, boolean isProgress) {
        this.isProgress = isProgress;
        this.nickname = nickname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NicknameViewModel)) {
            return false;
        }
        NicknameViewModel nicknameViewModel = (NicknameViewModel) other;
        if (this.isProgress != nicknameViewModel.isProgress || !Intrinsics.areEqual(this.nickname, nicknameViewModel.nickname)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isProgress);
        // Example: isProgress true gives Boolean.hashCode 1231, and 1231 times 31 is 38161, to
        // which the string's hash is added.
        return (result * 31) + this.nickname.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(isProgress=" + this.isProgress + ", nickname=" + this.nickname + ')';
    }
}
