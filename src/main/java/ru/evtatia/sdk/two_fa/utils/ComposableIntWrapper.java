/*
 * Compose lambda that draws ComposeUtils.renderContent with the Composer it is given. It reuses
 * the change bits captured when the lambda was built.
 */
package ru.evtatia.sdk.two_fa.utils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.utils.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableIntWrapper implements Function2 {
    /**
     * Change flags from the composition that built this wrapper, reused on each restart.
     */
    public final int changedBits;

    public ComposableIntWrapper(int changedBits) {
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceRecompositionCounter) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceRecompositionCounter).intValue();
        // Bit 0 is always set in the captured bits before they pass through
        // updateChangedFlags.
        ComposeUtils.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
        // Function2 must return an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
