/*
 * Compose slot lambda that renders a MessageHost for the captured scaffold and alert host state,
 * and skips when the composer allows it.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.runtime.Composer;

import unnamed.MessageHost;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FailureToolbarComposable implements Function3 {
    public final ScaffoldState scaffoldState;
    public final AlertHostState screenState;

    public FailureToolbarComposable(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.scaffoldState = scaffoldState;
        this.screenState = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldState scaffold = (ScaffoldState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The ScaffoldState passed to invoke is only checked for null; rendering uses the captured
        // scaffoldState field.
        scaffold.getClass();
        // Bits 0 and 4 are tested together: 16 with bit 0 clear, plus composer.getSkipping(), leads to
        // composer.skipToGroupEnd() instead of rendering.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            // Example: flags 16 give 16 & 17 = 16 and may skip; flags 17 give 17 and flags 0 give
            // 0, so both render.
            composer.skipToGroupEnd();
        } else {
            MessageHost.render(this.scaffoldState, this.screenState, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
