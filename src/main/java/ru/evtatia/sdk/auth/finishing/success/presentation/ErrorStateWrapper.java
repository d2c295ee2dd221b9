/*
 * Composable lambda that calls AmountFormatterApi.errorScreen again with a captured error state
 * and two callbacks.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class ErrorStateWrapper implements Function2 {
    /**
     * Flags from the original call; the lowest bit is set before updateChangedFlags turns them
     * into the flags passed on.
     */
    public final int $changed;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final ErrorState $state;

    public ErrorStateWrapper(ErrorState errorState, Function0 onAction1, Function0 onAction2, int changed) {
        this.$state = errorState;
        this.$onAction1 = onAction1;
        this.$onAction2 = onAction2;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer-supplied int is cast above but not used; only the captured $changed affects
        // the flags.
        AmountFormatterApi.errorScreen(this.$state, this.$onAction1, this.$onAction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
