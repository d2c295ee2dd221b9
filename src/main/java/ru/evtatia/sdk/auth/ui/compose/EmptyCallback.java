/*
 * No-argument callback with no effect; each call just returns Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
