/*
 * An action that carries the user account and application info returned by a successful
 * authorization-info load. Both values are required. Equality and hashing combine the two fields,
 * and toString prints both.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import unnamed.Objects2;

public final class LoadAuxAuthorizationInfoSuccessAction extends AuxTokenAction {
    public final UserAccount account;
    public final ApplicationInfo applicationInfo;

    public LoadAuxAuthorizationInfoSuccessAction(UserAccount account,
                                                 ApplicationInfo applicationInfo) {
        super();
        // getClass() on null throws NullPointerException, so the account and application info are
        // always non-null.
        account.getClass();
        applicationInfo.getClass();
        this.account = account;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadAuxAuthorizationInfoSuccessAction)) {
            return false;
        } else {
            LoadAuxAuthorizationInfoSuccessAction that = (LoadAuxAuthorizationInfoSuccessAction) other;
            // Compares the account, then the application info, and returns false as soon as one
            // differs.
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
        // account hash * 31 + application info hash. For example, hashes 3 and 1 give 3 * 31 + 1 =
        // 94.
        return hash * 31 + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike AuxAuthorizationInfoLoaded, this text includes both field values.
        return "LoadAuxAuthorizationInfoSuccess(account=" + this.account + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
