/*
 * Restart lambda for the success screen. Each rerun calls QrAuthSuccessScreen again with the view
 * model, config and flags captured at creation, and ignores the flag argument passed to invoke.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class QrSuccessScreenContent implements Function2 {
    public final MviViewModel router;
    public final QrAuthConfig config;
    /**
     * Flags from the call that created this lambda, reused on every rerun.
     */
    public final int changedFlags;

    public QrSuccessScreenContent(MviViewModel mviViewModel, QrAuthConfig qrAuthConfig, int i){
        this.router = mviViewModel;
        this.config = qrAuthConfig;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 before updateChangedFlags forces the rerun to recompose instead of
        // skipping. Captured flags of 6 are passed on as derived from 7.
        AmountFormatterApi.QrAuthSuccessScreen(this.router, this.config, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
