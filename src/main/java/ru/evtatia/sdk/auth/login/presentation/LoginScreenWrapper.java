/*
 * Function2 that re-enters AmountFormatterApi.LoginScreen with the captured view state, store,
 * retry callback, one-argument sendAction, cancel callback and flags. It takes the Composer from
 * invoke and returns Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.ScreenStore;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginScreenWrapper implements Function2 {
    public final LoginViewState viewState;
    public final ScreenStore store;
    public final Function0 onRetry;
    public final Function1 sendAction;
    public final Function0 onCancel;
    public final int changed;

    public LoginScreenWrapper(LoginViewState viewState, ScreenStore store, Function0 onRetry,
            Function1 sendAction, Function0 onCancel, int changed) {
        this.viewState = viewState;
        this.store = store;
        this.onRetry = onRetry;
        this.sendAction = sendAction;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The lowest flag bit is set before updateChangedFlags, so a captured 0 reaches
        // LoginScreen as updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AmountFormatterApi.LoginScreen(viewState, store, onRetry, sendAction, onCancel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
