/*
 * Records a UserAccount together with the OauthServiceProvider that was removed from it, as a
 * PassportEvent value whose equality and hash combine both fields.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindSocialAccountSuccess extends PassportEvent {

    @NotNull
    public final UserAccount account;

    /**
     * Compared by identity in equals, unlike the account.
     */
    @NotNull
    public final OauthServiceProvider unbindedServiceProvider;

    public UnbindSocialAccountSuccess(
            @NotNull UserAccount account,
            @NotNull OauthServiceProvider unbindedServiceProvider
    ) {
        super();

        this.account = account;
        this.unbindedServiceProvider = unbindedServiceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof UnbindSocialAccountSuccess)) {
            return false;
        }

        UnbindSocialAccountSuccess that = (UnbindSocialAccountSuccess) object;

        // The account is compared with null-safe equals and the provider with ==, so both must
        // match for the instances to be equal.
        return Intrinsics.areEqual(account, that.account)
                && unbindedServiceProvider == that.unbindedServiceProvider;
    }

    @Override
    public int hashCode() {

        int result = account.hashCode();

        // Factor-31 combination in field order: account hash 4 and provider hash 6 give 31 * 4 + 6
        // = 130.
        result = 31 * result + unbindedServiceProvider.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces UnbindSocialAccountSuccess(account=..., unbindedServiceProvider=...) from each
        // field's own toString.
        return "UnbindSocialAccountSuccess(account=" + account + ", unbindedServiceProvider=" + unbindedServiceProvider + ')';
    }
}
