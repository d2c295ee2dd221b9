/*
 * Records a UserAccount together with the OauthServiceProvider that was bound to it, as a
 * PassportEvent value whose equality and hash combine both fields.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BindSocialAccountSuccess extends PassportEvent {

    @NotNull
    public final UserAccount account;

    /**
     * Compared by identity in equals, unlike the account.
     */
    @NotNull
    public final OauthServiceProvider bindedServiceProvider;

    public BindSocialAccountSuccess(
            @NotNull UserAccount account,
            @NotNull OauthServiceProvider bindedServiceProvider
    ) {
        super();

        this.account = account;
        this.bindedServiceProvider = bindedServiceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof BindSocialAccountSuccess)) {
            return false;
        }

        BindSocialAccountSuccess that = (BindSocialAccountSuccess) object;

        // The account uses equals through Intrinsics.areEqual while the provider uses ==, so
        // providers count as equal here only when they are the same instance.
        return Intrinsics.areEqual(account, that.account)
                && bindedServiceProvider == that.bindedServiceProvider;
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // Combines the two hashes with factor 31: account hash 1 and provider hash 5 give 31 * 1 +
        // 5 = 36.
        result = 31 * result + bindedServiceProvider.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces BindSocialAccountSuccess(account=..., bindedServiceProvider=...) from each
        // field's own toString.
        return "BindSocialAccountSuccess(account="
                + account
                + ", bindedServiceProvider="
                + bindedServiceProvider
                + ')';
    }
}
