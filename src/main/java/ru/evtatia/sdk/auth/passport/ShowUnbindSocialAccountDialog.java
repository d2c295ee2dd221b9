/*
 * Carries an OauthServiceProvider as a DialogEvent rather than a PassportEvent. Equality is
 * identity of the provider.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowUnbindSocialAccountDialog extends DialogEvent {

    @NotNull
    public final OauthServiceProvider serviceProvider;

    public ShowUnbindSocialAccountDialog(@NotNull OauthServiceProvider serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof ShowUnbindSocialAccountDialog)) {
            return false;
        }

        ShowUnbindSocialAccountDialog that = (ShowUnbindSocialAccountDialog) object;

        // Uses == on the provider, so the same instance matches but a distinct instance that is
        // equal by equals does not.
        return serviceProvider == that.serviceProvider;
    }

    @Override
    public int hashCode() {
        // Identical references give equal hashes, which keeps hashCode in line with the
        // identity-based equals.
        return serviceProvider.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ShowUnbindSocialAccountDialog(serviceProvider=" + serviceProvider + ")";
    }
}
