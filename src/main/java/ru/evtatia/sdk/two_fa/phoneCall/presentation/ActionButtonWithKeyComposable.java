/*
 * Re-invokes PhoneCallViews.ActionButton with the stored onClick callback as a two-argument
 * function taking a Composer and a flag. The flags it forwards are the ones saved at construction,
 * not the ones passed in the call.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.Unit;

public final class ActionButtonWithKeyComposable implements Function2 {
    public final Function0 onClick;
    public final int $$changed;

    public ActionButtonWithKeyComposable(int changed, Function0 onClick) {
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flag is only cast, so a non-Integer argument throws ClassCastException. Bit
        // 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneCallViews.ActionButton(this.onClick, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
