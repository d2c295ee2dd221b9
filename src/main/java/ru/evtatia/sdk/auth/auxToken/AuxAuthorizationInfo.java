/*
 * An immutable pair of a user account and application info, used as one authorization-info result.
 * Both parts are required. Equality and hashing combine both, and toString prints both values.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import unnamed.Objects2;

public final class AuxAuthorizationInfo extends AuxAuthorizationInfoResult {
    public final UserAccount account;
    public final ApplicationInfo applicationInfo;

    public AuxAuthorizationInfo(UserAccount account,
                                ApplicationInfo applicationInfo) {
        super();
        // getClass() on null throws NullPointerException, so neither the account nor the
        // application info can be null.
        account.getClass();
        applicationInfo.getClass();
        this.account = account;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxAuthorizationInfo)) {
            return false;
        } else {
            AuxAuthorizationInfo that = (AuxAuthorizationInfo) other;
            // Both fields must be equal via their own equals for the result to be true.
            if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applicationInfo, that.applicationInfo)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.account.hashCode();
        // Combines the hashes as account * 31 + applicationInfo. For example, hashes 2 and 5 give
        // 2 * 31 + 5 = 67.
        return hash * 31 + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "AuxAuthorizationInfo(account=" + this.account + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
