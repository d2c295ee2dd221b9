/*
 * The final registration step. It carries the issued access token and an optional social-account
 * binding result, along with the step id and back-stack flag. The id and access token are required
 * at construction, while the binding result may be null. equals, hashCode and toString each cover
 * all four fields in the same order.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import unnamed.Objects2;
import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult;

import unnamed.BillingResultUtils;
import unnamed.StringBuilderHelper;
import unnamed.StringHashCombiner;

public final class Success extends RegistrationStep {
    public final String id;
    public final boolean addToBackStack;
    public final String accessToken;
    public final BindSocialAccountResult bindSocialAccount;

    /**
     * The argument order is id, addToBackStack, accessToken, bindSocialAccount.
     */
    public Success(String id, boolean addToBackStack, String accessToken,
                   BindSocialAccountResult bindSocialAccount) {
        super();
        // getClass() throws NullPointerException for a null id or access token, so both are always
        // set. bindSocialAccount is stored unchecked.
        id.getClass();
        accessToken.getClass();
        this.id = id;
        this.addToBackStack = addToBackStack;
        this.accessToken = accessToken;
        this.bindSocialAccount = bindSocialAccount;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        } else {
            Success that = (Success) other;
            // Compares id, flag, access token and binding result in order. areEqual treats two
            // null binding results as equal.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.addToBackStack != that.addToBackStack) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bindSocialAccount, that.bindSocialAccount)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 and the flag go through one helper, then the access token is folded
        // in by a second helper. The binding result is added last, or 0 when it is absent.
        int hash = this.id.hashCode();
        hash = BillingResultUtils.combineHash(hash * 31, this.addToBackStack, 31);
        hash = StringHashCombiner.combineHash(hash, this.accessToken);
        BindSocialAccountResult bindResult = this.bindSocialAccount;
        return hash + (bindResult == null ? 0 : bindResult.hashCode());
    }

    @Override
    public final String toString() {
        // Renders all four fields in declaration order inside "Success(...)".
        return StringBuilderHelper.buildString("Success(id=", this.id, ", addToBackStack=", ", accessToken=",
                this.addToBackStack).append(this.accessToken)
                .append(", bindSocialAccount=").append(this.bindSocialAccount).append(")").toString();
    }
}
