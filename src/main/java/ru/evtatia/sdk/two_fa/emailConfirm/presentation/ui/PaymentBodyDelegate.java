/*
 * Restart lambda that calls BankListScreenKt.ContentBody again with a captured Content state, a
 * one-argument input callback and two no-argument callbacks.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaymentBodyDelegate implements Function2 {
    public final Content state;
    public final Function1 onInput;
    public final Function0 onSubmit;
    public final Function0 onBack;
    /**
     * Flags from the original ContentBody call. Bit 0 is set on each invoke so the replay is not
     * skipped; e.g. 0 becomes 1.
     */
    public final int changeFlags;

    public PaymentBodyDelegate(
            Content state, Function1 oneArgFunction, Function0 function0, Function0 function02, int i) {
        this.state = state;
        this.onInput = oneArgFunction;
        this.onSubmit = function0;
        this.onBack = function02;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // The callbacks go in constructor order (onInput, onSubmit, onBack), and the int argument
        // from Compose is ignored.
        BankListScreenKt.ContentBody(state, onInput, onSubmit, onBack, composer, i);
        return Unit.INSTANCE;
    }
}
