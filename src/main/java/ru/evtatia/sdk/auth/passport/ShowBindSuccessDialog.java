package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class ShowBindSuccessDialog extends DialogEvent {
    public final OauthServiceProvider provider;

    public ShowBindSuccessDialog(OauthServiceProvider oAuthServiceProvider) {
        this.provider = oAuthServiceProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBindSuccessDialog)) {
            return false;
        }
        ShowBindSuccessDialog that = (ShowBindSuccessDialog) other;
        // Identity, not equals(): two distinct provider objects make the events unequal even if
        // those objects compare equal.
        return this.provider == that.provider;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBindSuccessDialog(provider=" + this.provider + ")";
    }
}
