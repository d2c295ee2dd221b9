package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class Loading extends PassportAction {
    public final UserAccount account;

    public Loading(UserAccount userAccount) {
        this.account = userAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading that = (Loading) other;
        return Intrinsics.areEqual(this.account, that.account);
    }

    @Override
    public final int hashCode() {
        // The hash is the account's own hash, so the account must be non-null whenever the action
        // is hashed.
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(account=" + this.account + ")";
    }
}
