/*
 * Immutable NicknameEvent carrying one access-token string. equals matches only another Submit
 * with an equal string, hashCode is that string's hash, and toString prints the string inside
 * Submit(accessToken=...).
 */
package ru.evtatia.sdk.auth.nickname;

import kotlin.jvm.internal.Intrinsics;

public final class Submit extends NicknameEvent {
    public final String accessToken;

    public Submit(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Submit)) return false;

        Submit that = (Submit) other;

        if (!Intrinsics.areEqual(accessToken, that.accessToken)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return "Submit(accessToken=" + accessToken + ")";
    }
}
