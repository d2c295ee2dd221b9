/*
 * Callback bound to a single OAuth provider. When run, it sends an UnbindSocialAccount action for
 * that provider to the MVI store and returns Unit.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.UnbindSocialAccount;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthProviderClickAction implements Function0 {
    public final /* synthetic */ OauthServiceProvider $provider;
    public final /* synthetic */ MviViewModel $store;

    public OauthProviderClickAction(MviViewModel mviViewModel, OauthServiceProvider oauthServiceProvider) {
        this.$store = mviViewModel;
        this.$provider = oauthServiceProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new action around the same captured provider, so every tap posts
        // another unbind action.
        this.$store.sendAction(new UnbindSocialAccount(this.$provider));
        return Unit.INSTANCE;
    }
}
