package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Adapter function type to run a callback that returns Unit
 *
 * @property callback block to invoke adapted function
 */
public final class UnitCallbackAdapter implements Function0 {
    public final Function0 callback;
    public UnitCallbackAdapter(Function0 callback) {
        super();
        this.callback = callback;
    }
    @java.lang.Override()
    public final Object invoke() {
        // The callback's own return value is discarded; Unit is always returned.
        callback.invoke();
        Unit obj = Unit.INSTANCE;
        return obj;
    }
}
