/*
 * FinishingSuccessEvent subtype carrying a process type, an access token and an optional
 * BindSocialAccountResult, with value equality across all three fields. processType is compared by
 * reference. The other two fields go through Intrinsics.areEqual, which treats two nulls as equal.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class LoadAccountState extends FinishingSuccessEvent {
    public final ProcessType processType;
    public final String accessToken;
    public final BindSocialAccountResult bindSocialAccountResult;

    public LoadAccountState(ProcessType processType, String accessToken, BindSocialAccountResult bindSocialAccountResult) {
        // bindSocialAccountResult is not checked and may be null; a null processType or
        // accessToken throws NullPointerException.
        processType.getClass();
        accessToken.getClass();
        this.processType = processType;
        this.accessToken = accessToken;
        this.bindSocialAccountResult = bindSocialAccountResult;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadAccountState)) {
            equal = false;
        } else {
            LoadAccountState loadAccountState = (LoadAccountState) other;
            if (this.processType != loadAccountState.processType) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.accessToken, loadAccountState.accessToken)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.bindSocialAccountResult, loadAccountState.bindSocialAccountResult)) {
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

    public final int hashCode() {
        // processType's hash times 31 is combined with the token by
        // StringHashCombiner.combineHash. A null bind result then adds 0, so the hash equals that
        // of any instance with the same type and token and a null result.
        int hash = StringHashCombiner.combineHash(this.processType.hashCode() * 31, this.accessToken);
        BindSocialAccountResult bindSocialAccountResult = this.bindSocialAccountResult;
        return hash + (bindSocialAccountResult == null ? 0 : bindSocialAccountResult.hashCode());
    }

    public final String toString() {
        return "LoadAccount(processType=" + this.processType + ", accessToken=" + this.accessToken + ", bindSocialAccountResult=" + this.bindSocialAccountResult + ")";
    }
}
