/*
 * Click callback that asks the store to start login: each call builds a StartLogin from the
 * route's process id and sends it through the MVI view model.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import ru.evtatia.sdk.auth.router.OauthNotFound;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.oauth.notFound.StartLogin;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthNotFoundActionSender implements Function0 {
    public final MviViewModel store;
    public final OauthNotFound route;

    public OauthNotFoundActionSender(MviViewModel store, OauthNotFound route) {
        this.store = store;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        StartLogin startLogin = new StartLogin(route.getProcessId());
        MviViewModel mviViewModel = this.store;
        // getClass() here only makes a null store fail with NullPointerException before sendAction
        // is reached.
        mviViewModel.getClass();
        mviViewModel.sendAction(startLogin);
        return Unit.INSTANCE;
    }
}
