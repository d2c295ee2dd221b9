/*
 * Carries one OauthServiceProvider as a PassportEvent value, compared by provider identity and
 * hashed by the provider.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class StartBindingSocialAccount extends PassportEvent {

    @NotNull
    public final OauthServiceProvider serviceProvider;

    public StartBindingSocialAccount(@NotNull OauthServiceProvider serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof StartBindingSocialAccount)) {
            return false;
        }

        StartBindingSocialAccount that = (StartBindingSocialAccount) object;

        // Identity comparison of the provider, not equals.
        return serviceProvider == that.serviceProvider;
    }

    @Override
    public int hashCode() {
        // The constructor makes no null check, so a null provider makes this throw
        // NullPointerException.
        return serviceProvider.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "StartBindingSocialAccount(serviceProvider=" + serviceProvider + ")";
    }
}
