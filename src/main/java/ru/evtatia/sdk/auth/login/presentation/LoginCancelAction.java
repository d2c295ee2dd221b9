/*
 * No-argument callback that sends LoginActions.CANCEL to the captured view model every time it
 * runs, so repeated taps send repeated cancel actions. It returns Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.login.LoginActions;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class LoginCancelAction implements Function0 {
    public final MviViewModel store;

    public LoginCancelAction(MviViewModel store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        store.sendAction(LoginActions.CANCEL);
        return Unit.INSTANCE;
    }
}
