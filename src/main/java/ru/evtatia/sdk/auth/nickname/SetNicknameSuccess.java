/*
 * Immutable NicknameEvent carrying one UserAccount, with equality and hash built only from that
 * account and compared through Intrinsics.areEqual. Finish carries the same type as a
 * NicknameEffect. Because each equals checks its own final class, a SetNicknameSuccess and a
 * Finish wrapping the same account are never equal.
 */
package ru.evtatia.sdk.auth.nickname;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class SetNicknameSuccess extends NicknameEvent {
    public final UserAccount userAccount;

    public SetNicknameSuccess(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetNicknameSuccess)) return false;

        SetNicknameSuccess that = (SetNicknameSuccess) other;

        if (!Intrinsics.areEqual(userAccount, that.userAccount)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return userAccount.hashCode();
    }

    @Override
    public final String toString() {
        return "SetNicknameSuccess(userAccount=" + userAccount + ")";
    }
}
