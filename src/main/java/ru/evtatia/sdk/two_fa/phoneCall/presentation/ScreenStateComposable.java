/*
 * Re-invokes PhoneCallViews.Screen with everything captured at construction: the view state, a
 * channel, the cancel and retry callbacks, the handler and the original flags. The flag passed
 * alongside the Composer is cast to Integer and dropped.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class ScreenStateComposable implements Function2 {
    public final ViewState state;
    /**
     * Passed unchanged to PhoneCallViews.Screen; nothing in this class reads or sends on it.
     */
    public final Channel model;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function1 handler;
    public final int $$changed;

    public ScreenStateComposable(ViewState state, Channel model, Function0 onCancel, Function0 onRetry, Function1 handler, int changed) {
        this.state = state;
        this.model = model;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.handler = handler;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags
        // converts them.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneCallViews.Screen(this.state, this.model, this.onCancel, this.onRetry, this.handler, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
