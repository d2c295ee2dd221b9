package ru.evtatia.sdk.auth.auxToken.presentation;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

/**
 * Issue state for showing an account and an application, with a flag telling whether token issuing
 * is in progress.
 */
public final class Content implements AuxTokenIssueState {
    public final UserAccount account;
    public final ApplicationInfo applicationInfo;
    public final boolean isIssuingToken;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        // All three fields must match. Objects that differ only in isIssuingToken are not equal,
        // which lets a toggled flag count as a new state.
        if (!Intrinsics.areEqual(this.account, content.account) || !Intrinsics.areEqual(this.applicationInfo, content.applicationInfo) || this.isIssuingToken != content.isIssuingToken) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (account × 31 + applicationInfo) × 31 + flag hash. For example,
        // hashes 1 and 2 with the flag true give (31 + 2) × 31 + 1231 = 2254, since
        // Boolean.hashCode(true) is 1231.
        int hashCode = ((this.account.hashCode() * 31) + this.applicationInfo.hashCode()) * 31;
        return hashCode + Boolean.hashCode(this.isIssuingToken);
    }

    @Override
    public String toString() {
        return StringUtils.finish(
                new StringBuilder("Content(account=").append(this.account).append(", applicationInfo=").append(this.applicationInfo)
                .append(", isIssuingToken="), this.isIssuingToken, ")");
    }

    public Content(UserAccount userAccount, ApplicationInfo applicationInfo, boolean z) {
        // Both references are checked here, so equals and hashCode can dereference them without
        // null checks. A null argument throws NullPointerException.
        userAccount.getClass();
        applicationInfo.getClass();
        this.account = userAccount;
        this.applicationInfo = applicationInfo;
        this.isIssuingToken = z;
    }
}
