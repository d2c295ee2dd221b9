/*
 * Immutable list entry pairing an Account with a flag for whether its services are shown. Two
 * items are equal exactly when both the account and the flag match, and the hash is consistent
 * with that.
 */
package ru.evtatia.sdk.auth.select.presentation;

import ru.evtatia.sdk.auth.api.model.Account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountItem extends AccountListItem {

    public final Account account;

    public final boolean showServices;

    public AccountItem(Account account, boolean showServices) {
        super();
        this.account = account;
        this.showServices = showServices;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountItem)) {
            return false;
        } else {
            AccountItem otherItem = (AccountItem) other;
            if (!Intrinsics.areEqual(this.account, otherItem.account)) {
                return false;
            } else {
                return this.showServices == otherItem.showServices;
            }
        }
    }

    /**
     * Unlike equals, this dereferences account directly, so a null account throws here. Example:
     * an account hash of 10 with showServices true gives 10 * 31 + 1231 = 1541.
     */
    public int hashCode() {
        int accountHash = this.account.hashCode();
        return Boolean.hashCode(this.showServices) + accountHash * 31;
    }

    public String toString() {
        return "AccountItem(account=" + this.account + ", showServices=" + this.showServices + ')';
    }
}
