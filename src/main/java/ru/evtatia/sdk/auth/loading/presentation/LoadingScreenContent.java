/*
 * Restart lambda that redraws the loading screen by calling AmountFormatterApi.LoadingScreen with
 * the captured store, route, config, result data, error messages and router. The composer arrives
 * as the first argument, and the second argument is ignored.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class LoadingScreenContent implements Function2 {
    public final MviViewModel store;
    public final AuthRoute.AuthLoading authLoading;
    public final Config config;
    public final ResultData resultData;
    public final AuthErrorMessages errorMessages;
    public final AuthRouter router;
    /**
     * Change flags passed back to LoadingScreen on every invoke.
     */
    public final int changedBits;

    public LoadingScreenContent(MviViewModel store, AuthRoute.AuthLoading authLoading, Config config, ResultData resultData, AuthErrorMessages errorMessages, AuthRouter router, int changedBits) {
        this.store = store;
        this.authLoading = authLoading;
        this.config = config;
        this.resultData = resultData;
        this.errorMessages = errorMessages;
        this.router = router;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The lowest bit is set before updateChangedFlags, so a changedBits of 6 becomes 7; the
        // captured objects are reused unchanged.
        AmountFormatterApi.LoadingScreen(store, authLoading, config, resultData, errorMessages, router, (Composer) value, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
