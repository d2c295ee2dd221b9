/*
 * Carries one OauthServiceProvider as a PassportEvent value, compared by identity of the provider
 * and hashed by its hashCode.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class StartUnbindSocialAccount extends PassportEvent {

    @NotNull
    public final OauthServiceProvider serviceProvider;

    public StartUnbindSocialAccount(@NotNull OauthServiceProvider serviceProvider) {
        super();

        this.serviceProvider = serviceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof StartUnbindSocialAccount)) {
            return false;
        }

        StartUnbindSocialAccount that = (StartUnbindSocialAccount) object;

        // Uses == rather than equals, so only the same provider instance matches.
        return serviceProvider == that.serviceProvider;
    }

    @Override
    public int hashCode() {
        // Identical references share a hash code, so the hash stays consistent with equals.
        return serviceProvider.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "StartUnbindSocialAccount(serviceProvider=" + serviceProvider + ")";
    }
}
