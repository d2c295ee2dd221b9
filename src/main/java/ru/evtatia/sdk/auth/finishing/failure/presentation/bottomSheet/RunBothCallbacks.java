package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Runs first and then second. If first throws, second never runs.
 */
public final class RunBothCallbacks implements Function0 {
    public final Function0 first;
    public final Function0 second;

    public RunBothCallbacks(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The order is fixed: first runs before second. invoke always returns Unit.INSTANCE.
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
