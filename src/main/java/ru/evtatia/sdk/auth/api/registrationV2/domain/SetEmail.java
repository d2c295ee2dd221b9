/*
 * A registration step that asks the user for an email address. It can carry an email to prefill
 * and a list of accounts. Only the step id is mandatory. prefilledEmail and accounts are stored as
 * given and may be null. Null-safe comparisons in equals, and a zero hash contribution for a
 * missing value, let steps with and without these optional parts coexist as keys.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import unnamed.Objects2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.BillingResultUtils;
import unnamed.StringBuilderHelper;

public final class SetEmail extends RegistrationStep {
    public final String id;
    public final boolean addToBackStack;
    public final String prefilledEmail;
    public final ArrayList accounts;

    /**
     * The argument order is id, prefilledEmail, accounts, addToBackStack. The list reference is
     * stored directly.
     */
    public SetEmail(String id, String prefilledEmail, ArrayList accounts, boolean addToBackStack) {
        super();
        // Only the id is null-checked. A null id throws NullPointerException from getClass().
        id.getClass();
        this.id = id;
        this.addToBackStack = addToBackStack;
        this.prefilledEmail = prefilledEmail;
        this.accounts = accounts;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetEmail)) {
            return false;
        } else {
            SetEmail that = (SetEmail) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.addToBackStack != that.addToBackStack) {
                return false;
            } else if (!Intrinsics.areEqual(this.prefilledEmail, that.prefilledEmail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        hash = BillingResultUtils.combineHash(hash * 31, this.addToBackStack, 31);
        String email = this.prefilledEmail;
        // A null email adds 0 before the next multiply by 31. For example, if the combined value
        // is 10 and there is no email, this gives (10 + 0) * 31 = 310, and a null account list
        // then leaves 310.
        hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
        ArrayList accountList = this.accounts;
        return hash + (accountList == null ? 0 : accountList.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.buildString("SetEmail(id=", this.id, ", addToBackStack=", ", prefilledEmail=",
                this.addToBackStack).append(this.prefilledEmail).append(", accounts=")
                .append(this.accounts).append(")").toString();
    }
}
