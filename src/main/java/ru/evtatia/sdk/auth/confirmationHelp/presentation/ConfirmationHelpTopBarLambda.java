/*
 * Top-bar slot for a scaffold: it renders TopBarScaffold.topBar with a captured ScaffoldState and
 * AlertHostState.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import unnamed.TopBarScaffold;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConfirmationHelpTopBarLambda implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState sideEffects;

    public ConfirmationHelpTopBarLambda(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.state = scaffoldState;
        this.sideEffects = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldState scaffoldState = (ScaffoldState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The ScaffoldState argument is only null-checked. The bar is drawn with the captured
        // state instead.
        scaffoldState.getClass();
        // Skips only when bit 16 is set, the low bit is clear and the composer is skipping. For
        // example, 16 while skipping jumps to the group end, while 17 or 0 draws.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            TopBarScaffold.topBar(this.state, this.sideEffects, null, composer, 70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
