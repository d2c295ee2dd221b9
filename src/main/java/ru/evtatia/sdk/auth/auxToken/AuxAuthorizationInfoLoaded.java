/*
 * An authorization-info result that holds a loaded user account and application info, both
 * required. Equality and hashing use both fields. The text form, however, shows only the class
 * name.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import unnamed.Objects2;

public final class AuxAuthorizationInfoLoaded extends AuxAuthorizationInfoResult {
    public final UserAccount account;
    public final ApplicationInfo applicationInfo;

    public AuxAuthorizationInfoLoaded(UserAccount account,
                                      ApplicationInfo applicationInfo) {
        super();
        // getClass() throws NullPointerException for either null argument, so both fields are
        // always set.
        account.getClass();
        applicationInfo.getClass();
        this.account = account;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxAuthorizationInfoLoaded)) {
            return false;
        } else {
            AuxAuthorizationInfoLoaded that = (AuxAuthorizationInfoLoaded) other;
            // Compares the account first, then the application info, and returns false on the
            // first difference.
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
        // account hash * 31 + application info hash. For example, 1 and 4 give 35.
        return hash * 31 + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        Class type = AuxAuthorizationInfoLoaded.class;
        // Returns only the simple class name, "AuxAuthorizationInfoLoaded". Two unequal instances
        // therefore print the same text.
        return type.getSimpleName();
    }
}
