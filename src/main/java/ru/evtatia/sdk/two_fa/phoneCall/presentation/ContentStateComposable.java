/*
 * Re-invokes PhoneCallViews.Content with a stored ContentState, handler and onRetry callback when
 * it is called with a Composer. It forwards the flags saved at construction instead of the flag
 * passed in.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.Unit;

public final class ContentStateComposable implements Function2 {
    public final ContentState content;
    public final Function1 handler;
    public final Function0 onRetry;
    public final int $$changed;

    public ContentStateComposable(ContentState content, Function1 handler, Function0 onRetry, int changed) {
        this.content = content;
        this.handler = handler;
        this.onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The passed flag is only cast to Integer and then dropped. The stored flags get bit 0 set
        // and go through updateChangedFlags.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneCallViews.Content(this.content, this.handler, this.onRetry, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
