/*
 * Function2 that redraws the login body. It calls AmountFormatterApi.LoginBody with the Composer
 * from invoke, plus the captured content state, one-argument sendAction callback, cancel callback
 * and flags.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginErrorContent implements Function2 {
    public final LoginContentState state;
    public final Function1 sendAction;
    public final Function0 onCancel;
    public final int changed;

    public LoginErrorContent(LoginContentState state, Function1 sendAction, Function0 onCancel, int changed) {
        this.state = state;
        this.sendAction = sendAction;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The lowest bit is set before updateChangedFlags, so a captured 2 becomes 3. The adjusted
        // value is LoginBody's flags argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AmountFormatterApi.LoginBody(state, sendAction, this.onCancel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
