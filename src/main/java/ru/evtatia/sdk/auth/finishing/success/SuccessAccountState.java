/*
 * FinishingSuccessEvent subtype carrying a process type, an access token, a UserAccount and an
 * optional BindSocialAccountResult. Instances are equal only when all four fields match. hashCode
 * folds the fields in the same order that equals checks them, so equal instances always produce
 * the same hash.
 */
package ru.evtatia.sdk.auth.finishing.success;

import kotlin.jvm.internal.Intrinsics;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult;

import unnamed.StringHashCombiner;

public final class SuccessAccountState extends FinishingSuccessEvent {
    public final ProcessType processType;
    public final String accessToken;
    public final UserAccount userAccount;
    public final BindSocialAccountResult bindSocialAccountResult;

    public SuccessAccountState(ProcessType processType, String accessToken, UserAccount userAccount, BindSocialAccountResult bindSocialAccountResult) {
        // A null processType, accessToken or userAccount throws NullPointerException; only
        // bindSocialAccountResult may be null.
        processType.getClass();
        accessToken.getClass();
        userAccount.getClass();
        this.processType = processType;
        this.accessToken = accessToken;
        this.userAccount = userAccount;
        this.bindSocialAccountResult = bindSocialAccountResult;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessAccountState)) {
            equal = false;
        } else {
            SuccessAccountState successAccountState = (SuccessAccountState) other;
            // Every field must match. processType is compared by reference and the rest through
            // Intrinsics.areEqual.
            if (this.processType != successAccountState.processType) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.accessToken, successAccountState.accessToken)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.userAccount, successAccountState.userAccount)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.bindSocialAccountResult, successAccountState.bindSocialAccountResult)) {
                equal = false;
            } else {
                equal = true;
            }
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    /**
     * Starts from combineHash of processType's hash times 31 and the token. It then adds the
     * account hash, multiplies by 31, and adds the bind result's hash, or 0 when the bind result
     * is null. With combineHash giving 10, an account hash of 2 and a null bind result, the result
     * is (10 + 2) * 31 + 0 = 372.
     */
    public final int hashCode() {
        int hash = StringHashCombiner.combineHash(this.processType.hashCode() * 31, this.accessToken);
        int userAccountHash = this.userAccount.hashCode();
        BindSocialAccountResult bindSocialAccountResult = this.bindSocialAccountResult;
        int bindResultHash;
        if (bindSocialAccountResult == null) {
            bindResultHash = 0;
        } else {
            bindResultHash = bindSocialAccountResult.hashCode();
        }
        return bindResultHash + ((hash + userAccountHash) * 31);
    }

    public final String toString() {
        return "SuccessAccount(processType=" + this.processType + ", accessToken=" + this.accessToken + ", userAccount=" + this.userAccount + ", bindSocialAccountResult=" + this.bindSocialAccountResult + ")";
    }
}
