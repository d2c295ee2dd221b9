/*
 * Slot lambda that draws ScaffoldHelper.Scaffold with the captured scaffold state and
 * AlertHostState. It ignores its first argument and uses only the Composer and the changed flags.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldHelper;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TopBarContent implements Function3 {
    public final ScaffoldState scaffoldState;
    public final AlertHostState headerState;

    public TopBarContent(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.scaffoldState = scaffoldState;
        this.headerState = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // A result of 16 means the force bit is clear and the Composer's slot reported the same
        // value, so drawing is skipped when the composer allows it.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed flags 70 and 4 are passed through unchanged to Scaffold.
            ScaffoldHelper.Scaffold(scaffoldState, headerState, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
