/*
 * Zero-argument callback that asks the store to load, sending a LoadEvent built from the route's
 * forced-registration flag every time it runs.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.loading.LoadEvent;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ForcedRegistrationAction implements Function0 {
    public final MviViewModel store;
    public final AuthRoute.AuthLoading authLoading;

    public ForcedRegistrationAction(MviViewModel store, AuthRoute.AuthLoading authLoading) {
        this.store = store;
        this.authLoading = authLoading;
    }

    @Override
    public final Object invoke() {
        // Unlike ForcedRegistrationEffect, there is no in-progress check here, so each call sends
        // a new event.
        LoadEvent loadEvent = new LoadEvent(authLoading.isForcedRegistration());
        store.sendAction(loadEvent);
        return Unit.INSTANCE;
    }
}
