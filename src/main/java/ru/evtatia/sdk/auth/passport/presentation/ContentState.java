/*
 * Immutable PassportState holding the loaded UserAccount, compared by value: two instances are
 * equal when their accounts are equal, and the hash is the account's hash.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements PassportState {
    public final UserAccount account;

    public ContentState(UserAccount account) {
        // A null account throws NullPointerException here, so equals, hashCode and toString never
        // meet null.
        account.getClass();
        this.account = account;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) obj;
        return !Intrinsics.areEqual(this.account, contentState.account) ? false : true;
    }

    public final int hashCode() {
        return this.account.hashCode();
    }

    public final String toString() {
        return "Content(account=" + this.account + ")";
    }
}
