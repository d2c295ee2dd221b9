/*
 * Composable slot lambda that hosts UI effects for the captured ScaffoldState and AlertHostState,
 * skipping its body when Compose allows it.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import unnamed.UiEffects;
import kotlin.Unit;

public final class LoadingContentSlot implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState target;

    public LoadingContentSlot(ScaffoldState scaffoldState, AlertHostState target) {
        state = scaffoldState;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        Composer composer = (Composer) value2;
        // Only the second and third arguments are used; with value3 = 16, 16 & 17 = 16 and the
        // body skips if the composer is skipping, while 17 or 0 always draws.
        if ((((Number) value3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiEffects.host(state, target, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
