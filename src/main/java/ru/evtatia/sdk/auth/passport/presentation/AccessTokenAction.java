/*
 * Turns the access token held in Config into an initialisation action for the MVI store. The token
 * is read each time the callback runs, not at construction, so a token set on the config later is
 * still picked up. The isSecondary flag fixed at construction decides which action type carries
 * the token.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.passport.InitEmailProcess;
import ru.evtatia.sdk.auth.passport.InitProcess;

import unnamed.CoroutineErrors;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class AccessTokenAction implements Function0 {
    public final /* synthetic */ Config $config;
    public final /* synthetic */ boolean $isSecondary;
    public final /* synthetic */ MviViewModel $store;

    public AccessTokenAction(MviViewModel mviViewModel, boolean z, Config config) {
        this.$store = mviViewModel;
        this.$isSecondary = z;
        this.$config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String accessToken = this.$config.getAccessToken();
        if (accessToken != null) {
            // True sends InitEmailProcess and false sends InitProcess; both wrap the same token
            // string.
            if (this.$isSecondary) {
                this.$store.sendAction(new InitEmailProcess(accessToken));
            } else {
                this.$store.sendAction(new InitProcess(accessToken));
            }
            return Unit.INSTANCE;
        }
        // Without a token nothing is posted; the error is logged and null is returned instead of
        // Unit.
        CoroutineErrors.error("Required value was null.");
        return null;
    }
}
