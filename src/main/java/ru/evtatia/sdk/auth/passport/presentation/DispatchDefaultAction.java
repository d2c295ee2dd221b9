/*
 * Callback bound to one MVI store. Each time it runs it posts the singleton PaymentEvent.INSTANCE
 * as an action and returns Unit, and it keeps no state besides the store reference.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.passport.PaymentEvent;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DispatchDefaultAction implements Function0 {
    public final /* synthetic */ MviViewModel $store;

    public DispatchDefaultAction(MviViewModel mviViewModel) {
        this.$store = mviViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$store.sendAction(PaymentEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
