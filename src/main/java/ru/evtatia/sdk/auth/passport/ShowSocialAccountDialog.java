package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowSocialAccountDialog extends DialogEvent {
    public final OauthServiceProvider serviceProvider;

    public ShowSocialAccountDialog(OauthServiceProvider oAuthServiceProvider) {
        this.serviceProvider = oAuthServiceProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSocialAccountDialog)) {
            return false;
        }
        ShowSocialAccountDialog that = (ShowSocialAccountDialog) other;
        // Identity comparison, as in ShowBindSuccessDialog; two separate events holding the same
        // provider instance are still equal.
        return this.serviceProvider == that.serviceProvider;
    }

    @Override
    public final int hashCode() {
        return this.serviceProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSocialAccountDialog(serviceProvider=" + this.serviceProvider + ")";
    }
}
