/*
 * Callback bound to a single OAuth provider. When run, it sends a StartBindingSocialAccount action
 * for that provider to the MVI store and returns Unit.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.StartBindingSocialAccount;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthProviderLinkAction implements Function0 {
    public final /* synthetic */ OauthServiceProvider $provider;
    public final /* synthetic */ MviViewModel $store;

    public OauthProviderLinkAction(MviViewModel mviViewModel, OauthServiceProvider oauthServiceProvider) {
        this.$store = mviViewModel;
        this.$provider = oauthServiceProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call wraps the same captured provider in a new action, so repeated taps post one
        // action per tap.
        this.$store.sendAction(new StartBindingSocialAccount(this.$provider));
        return Unit.INSTANCE;
    }
}
