/*
 * Zero-argument callback that sends FailureActions.DISMISS to the held MviViewModel on every call
 * and returns Unit, so it can be passed wherever a no-result action is expected.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.oauth.failure.FailureActions;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DismissAction implements Function0 {
    public final MviViewModel $store;

    public DismissAction(MviViewModel mviViewModel) {
        this.$store = mviViewModel;
    }

    @Override
    public final Object invoke() {
        this.$store.sendAction(FailureActions.DISMISS);
        return Unit.INSTANCE;
    }
}
