/*
 * No-argument callback that starts a login. It builds a LoginRequest from the captured route's
 * process id and expiry value, then offers it to the view model's actions channel.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.login.LoginRequest;
import ru.evtatia.sdk.auth.router.LoginEnter;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class LoginProcessAction implements Function0 {
    public final MviViewModel store;
    public final LoginEnter route;

    public LoginProcessAction(MviViewModel store, LoginEnter route) {
        this.store = store;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        LoginEnter route = this.route;
        // The expiry is read through getExpireAt().getValue() at invoke time, not at construction.
        LoginRequest request = new LoginRequest(route.getProcessId(), route.getExpireAt().getValue());
        store.actions.offer(request);
        return Unit.INSTANCE;
    }
}
