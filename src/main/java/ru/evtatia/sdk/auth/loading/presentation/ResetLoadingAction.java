/*
 * Zero-argument callback that sends the ResetLoading singleton to the store each time it is called
 * and returns Unit.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.loading.ResetLoading;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ResetLoadingAction implements Function0 {
    public final MviViewModel store;

    public ResetLoadingAction(MviViewModel store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        store.sendAction(ResetLoading.INSTANCE);
        return Unit.INSTANCE;
    }
}
