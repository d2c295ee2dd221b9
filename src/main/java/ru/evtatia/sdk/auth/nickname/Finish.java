/*
 * Immutable NicknameEffect carrying one UserAccount, with equals, hashCode and toString built only
 * from it. equals uses Intrinsics.areEqual, which counts two nulls as equal and otherwise calls
 * the account's own equals. Because each equals checks its own final class, a Finish never equals
 * a SetNicknameSuccess that wraps the same account.
 */
package ru.evtatia.sdk.auth.nickname;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class Finish extends NicknameEffect {
    public final UserAccount userAccount;

    public Finish(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Finish)) return false;

        Finish that = (Finish) other;

        if (!Intrinsics.areEqual(userAccount, that.userAccount)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return userAccount.hashCode();
    }

    @Override
    public final String toString() {
        return "Finish(userAccount=" + userAccount + ")";
    }
}
