/*
 * Carries one OauthServiceProvider as a PassportEvent value. It has the same shape as
 * StartUnbindSocialAccount, but equals checks instanceof, so the two types never compare equal.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

public final class UnbindSocialAccount extends PassportEvent {

    @NotNull
    public final OauthServiceProvider serviceProvider;

    public UnbindSocialAccount(@NotNull OauthServiceProvider serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof UnbindSocialAccount)) {
            return false;
        }

        UnbindSocialAccount that = (UnbindSocialAccount) object;

        // Identity comparison of the provider.
        return serviceProvider == that.serviceProvider;
    }

    @Override
    public int hashCode() {
        // A null provider passed despite the annotation throws NullPointerException here.
        return serviceProvider.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "UnbindSocialAccount(serviceProvider=" + serviceProvider + ")";
    }
}
