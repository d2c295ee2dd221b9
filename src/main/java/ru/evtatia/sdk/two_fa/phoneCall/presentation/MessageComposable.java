/*
 * Re-invokes PhoneCallViews.Message with the stored text and the flags saved at construction; the
 * flag passed with the Composer is cast to Integer and dropped.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.Unit;

public final class MessageComposable implements Function2 {
    public final String text;
    public final int $$changed;

    public MessageComposable(String text, int changed) {
        this.text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneCallViews.Message(this.text, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
