/*
 * Composable lambda that calls AmountFormatterApi.stateScreen again with a captured state, a
 * channel and five callbacks.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class StateContentWrapper implements Function2 {
    public final int $changed;
    /**
     * The five callbacks keep their order: onAction1 through onAction5 go to stateScreen's third
     * to seventh parameters.
     */
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    public final Function0 $onAction5;
    /**
     * The Channel held as $screenModel is passed through untouched; this class neither sends to it
     * nor receives from it.
     */
    public final Channel $screenModel;
    public final SuccessScreenState2 $state;

    public StateContentWrapper(SuccessScreenState2 state, Channel screenModel, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, int changed) {
        this.$state = state;
        this.$screenModel = screenModel;
        this.$onAction1 = onAction1;
        this.$onAction2 = onAction2;
        this.$onAction3 = onAction3;
        this.$onAction4 = onAction4;
        this.$onAction5 = onAction5;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the captured $changed with its lowest bit set, passed through
        // updateChangedFlags; the composer's own int is only cast and dropped.
        AmountFormatterApi.stateScreen(this.$state, this.$screenModel, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
