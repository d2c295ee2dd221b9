/*
 * FinishingSuccessState subtype pairing an access token with a UserAccount. Both must be non-null,
 * and equals compares them token first, then account.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class FinishEffect extends FinishingSuccessState {
    public final String accessToken;
    public final UserAccount userAccount;

    public FinishEffect(String accessToken, UserAccount userAccount) {
        // Both getClass calls throw NullPointerException on null input, so hashCode and equals
        // never meet null fields.
        accessToken.getClass();
        userAccount.getClass();
        this.accessToken = accessToken;
        this.userAccount = userAccount;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishEffect)) {
            equal = false;
        } else {
            FinishEffect finishEffect = (FinishEffect) other;
            if (!Intrinsics.areEqual(this.accessToken, finishEffect.accessToken)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.userAccount, finishEffect.userAccount)) {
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
        // Token hash times 31 plus account hash: a token hash of 4 and an account hash of 5 give 4
        // * 31 + 5 = 129.
        return this.userAccount.hashCode() + (this.accessToken.hashCode() * 31);
    }

    public final String toString() {
        return "Finish(accessToken=" + this.accessToken + ", userAccount=" + this.userAccount + ")";
    }
}
