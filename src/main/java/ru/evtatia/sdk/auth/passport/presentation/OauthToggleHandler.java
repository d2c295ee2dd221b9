/*
 * Two-argument callback that turns a provider and a boolean into one store action. True sends
 * StartUnbindSocialAccount and false sends OpenSocialAccountDialog. A single instance serves every
 * provider, since the provider arrives as an argument rather than being captured.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.OpenSocialAccountDialog;
import ru.evtatia.sdk.auth.passport.StartUnbindSocialAccount;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthToggleHandler implements Function2 {
    public final /* synthetic */ MviViewModel $store;

    public OauthToggleHandler(MviViewModel mviViewModel) {
        this.$store = mviViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OauthServiceProvider oauthServiceProvider = (OauthServiceProvider) obj;
        // Unboxing a null Boolean throws NullPointerException, and the getClass call below does
        // the same for a null provider, so no action is sent for null input.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        oauthServiceProvider.getClass();
        if (booleanValue) {
            this.$store.sendAction(new StartUnbindSocialAccount(oauthServiceProvider));
        } else {
            this.$store.sendAction(new OpenSocialAccountDialog(oauthServiceProvider));
        }
        return Unit.INSTANCE;
    }
}
