/*
 * Zero-argument callback that sends ResetAction.INSTANCE to the store captured at construction on
 * every call, then returns Unit.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.password.enter.ResetAction;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DispatchResetFunction implements Function0 {
    public final MviViewModel $store;

    public DispatchResetFunction(MviViewModel store) {
        this.$store = store;
    }

    @Override
    public final Object invoke() {
        this.$store.sendAction(ResetAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
