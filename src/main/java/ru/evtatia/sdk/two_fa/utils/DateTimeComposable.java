/*
 * Compose lambda that redraws BankListScreenKt.renderDateTime with a captured modifier, size,
 * date-time, enabled flag and click action. Each time Compose calls it with a Composer, it
 * forwards these values together with the captured change bits, adjusted the same way as in the
 * sibling wrappers.
 */
package ru.evtatia.sdk.two_fa.utils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DateTimeComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Width and height are plain ints passed through as given; no unit is applied here.
     */
    public final int width;
    public final int height;
    /**
     * A threeten-backport LocalDateTime, handed to renderDateTime without conversion.
     */
    public final LocalDateTime dateTime;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;

    public DateTimeComposable(Modifier modifier, int width, int height, LocalDateTime dateTime, boolean enabled, Function0 onClick, int changedBits) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.dateTime = dateTime;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceRecompositionCounter) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceRecompositionCounter).intValue();
        // Bit 0 is forced on before updateChangedFlags, as in the other wrappers.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The Composer and the flags come last, after all the captured values.
        BankListScreenKt.renderDateTime(modifier, width, height, dateTime, enabled, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
