/*
 * Compose lambda that draws ComposeUtils.renderRetry with a captured retry action and an enabled
 * flag. It forces bit 0 of the captured change bits before passing them on.
 */
package ru.evtatia.sdk.two_fa.utils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableRetryWrapper implements Function2 {
    /**
     * Passed through unchanged for renderRetry to run when retry is chosen.
     */
    public final Function0 onRetry;
    public final boolean enabled;
    public final int changedBits;

    public ComposableRetryWrapper(int changedBits, Function0 onRetry, boolean enabled) {
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceRecompositionCounter) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceRecompositionCounter).intValue();
        // Unlike the other wrappers, this call takes the flags first and the composer second.
        ComposeUtils.renderRetry(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), composer, onRetry, enabled);
        return Unit.INSTANCE;
    }
}
