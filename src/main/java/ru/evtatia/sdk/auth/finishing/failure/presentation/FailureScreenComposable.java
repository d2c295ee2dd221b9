/*
 * Restart lambda that re-invokes AmountFormatterApi.showFailureScreen with the view state, the
 * topBar channel, three callbacks and the changed flags captured at construction.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class FailureScreenComposable implements Function2 {
    public final ViewState content;
    public final int changedFlags;
    public final Channel topBar;
    public final Function0 onBack;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The three Function0 arguments map in order to onBack, onPrimary and onSecondary; they share
     * one type, so a swapped order would still compile and would rewire the callbacks without
     * warning.
     */
    public FailureScreenComposable(ViewState viewState, Channel channel, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.content = viewState;
        this.topBar = channel;
        this.onBack = function0;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set first, so stored flags 2 arrive as 3.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AmountFormatterApi.showFailureScreen(this.content, this.topBar, this.onBack, this.onPrimary, this.onSecondary, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
