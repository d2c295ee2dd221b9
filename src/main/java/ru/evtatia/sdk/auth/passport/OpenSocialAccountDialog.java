/*
 * Carries one OauthServiceProvider as a PassportEvent value. Equality is identity of that
 * provider, and the hash is the provider's own hashCode.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class OpenSocialAccountDialog extends PassportEvent {

    @NotNull
    public final OauthServiceProvider serviceProvider;

    public OpenSocialAccountDialog(@NotNull OauthServiceProvider serviceProvider) {
        super();

        this.serviceProvider = serviceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof OpenSocialAccountDialog)) {
            return false;
        }

        OpenSocialAccountDialog that = (OpenSocialAccountDialog) object;

        // Identity comparison, so instances are equal only when they hold the same provider
        // object.
        return serviceProvider == that.serviceProvider;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because identical references always share a hash code.
        return serviceProvider.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Builds its text from the provider's toString.
        return "OpenSocialAccountDialog(serviceProvider=" + serviceProvider + ")";
    }
}
