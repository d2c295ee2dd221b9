/*
 * Restart callback for ComposeScreens.entryPointContent. Whenever its scope recomposes, it reruns
 * that call with the captured state, effect channel, action and flags.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.ComposeScreens;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class StateScreenContent implements Function2 {

    public final UiState state;

    public final Channel effects;

    public final Function0 onAction;

    public final int changed;

    public StateScreenContent(UiState uIState, Channel channel, Function0 onAction, int changed) {
        this.state = uIState;
        this.effects = channel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer's flag argument is ignored. The stored changed value, with bit 0 set, is
        // passed through updateChangedFlags for the rerun.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeScreens.entryPointContent(this.state, this.effects, this.onAction, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
