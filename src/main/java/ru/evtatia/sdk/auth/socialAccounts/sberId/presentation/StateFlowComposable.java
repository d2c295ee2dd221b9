/*
 * Composable content lambda that renders the screen host for the captured view state and alert
 * host state. It dereferences its HostState argument but otherwise does not use it.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScreenHost;
import kotlin.Unit;
import unnamed.HostState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;

public final class StateFlowComposable implements Function3 {
    public final HostState viewState;
    public final AlertHostState stateFlow;

    public StateFlowComposable(HostState viewState, AlertHostState stateFlow) {
        this.viewState = viewState;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        HostState scaffoldState = (HostState) o;
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        scaffoldState.getClass();
        // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping; for example,
        // flags 16 can skip, while flags 0 or 17 always render.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenHost.render(viewState, stateFlow, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
