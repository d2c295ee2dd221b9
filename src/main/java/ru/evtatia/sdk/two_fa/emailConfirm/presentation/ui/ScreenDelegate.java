/*
 * Restart lambda that calls BankListScreenKt.EmailConfirmView again with seven captured arguments,
 * in the same positions EmailConfirmScreen uses when it first draws the view.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import unnamed.EventStream;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenDelegate implements Function2 {
    public final EmailConfirmUiState state;
    /**
     * Holds the EventStream passed in EmailConfirmView's second position. In EmailConfirmScreen
     * that position gets the remembered screen event stream.
     */
    public final EventStream style;
    public final Function1 onValueChange;
    public final Function0 onSubmit;
    public final Function0 onBack;
    public final Function0 onResend;
    public final Function0 onCancel;
    /**
     * Flags of the original call. On each invoke, bit 0 is set before updateChangedFlags converts
     * them; e.g. 4 becomes 5.
     */
    public final int changeFlags;

    public ScreenDelegate(
            EmailConfirmUiState state,
            EventStream style,
            Function1 onValueChange,
            Function0 onSubmit,
            Function0 onBack,
            Function0 onResend,
            Function0 onCancel,
            int changeFlags) {
        this.state = state;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onResend = onResend;
        this.onCancel = onCancel;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // Arguments are forwarded by position, so the constructor order must stay in step with
        // EmailConfirmView's parameter order. The int from Compose is ignored.
        BankListScreenKt.EmailConfirmView(
                state, style, onValueChange, onSubmit, onBack, onResend, onCancel, composer, i);
        return Unit.INSTANCE;
    }
}
