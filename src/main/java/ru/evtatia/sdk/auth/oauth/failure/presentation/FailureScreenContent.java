/*
 * Restart callback that calls AmountFormatterApi.FailureScreen again with the captured
 * MviViewModel, AuthRouter and change flags, so that the screen can be redrawn from its own scope
 * without its caller.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class FailureScreenContent implements Function2 {
    public final MviViewModel $store;
    public final AuthRouter $router;
    /**
     * Flags captured from the original call; invoke passes them on with the lowest bit set, by way
     * of updateChangedFlags.
     */
    public final int $$changed;

    public FailureScreenContent(MviViewModel mviViewModel, AuthRouter authRouter, int changed) {
        this.$store = mviViewModel;
        this.$router = authRouter;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AmountFormatterApi.FailureScreen(this.$store, this.$router, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
