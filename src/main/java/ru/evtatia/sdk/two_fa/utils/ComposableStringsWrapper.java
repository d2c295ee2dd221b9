/*
 * Compose lambda that draws ComposeUtils.renderTexts with three captured strings and an action.
 * Each time Compose calls it with a Composer, it reuses the change bits captured at construction,
 * with bit 0 forced on.
 */
package ru.evtatia.sdk.two_fa.utils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableStringsWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Handed to renderTexts along with the strings; this class never calls it.
     */
    public final Function0 onAction;
    /**
     * Bits from the composition that built this wrapper, reused unchanged on every call.
     */
    public final int changedBits;

    public ComposableStringsWrapper(
        String title,
        String subtitle,
        String description,
        Function0 onAction,
        int changedBits
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceRecompositionCounter) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceRecompositionCounter).getClass();
        // Bit 0 is always set before the flags go through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The Composer and the adjusted flags go last, after the strings and the action, in the
        // order renderTexts declares.
        ComposeUtils.renderTexts(
            title,
            subtitle,
            description,
            onAction,
            composer,
            changed
        );

        return Unit.INSTANCE;
    }
}
