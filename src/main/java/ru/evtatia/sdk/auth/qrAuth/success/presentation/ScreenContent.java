/*
 * Composable content lambda that passes the stored scaffold state and alert host state to
 * ScreenStateHost.content. Its first argument is not used.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import unnamed.ScreenStateHost;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContent implements Function3 {
    public final ScaffoldState layoutScope;
    public final AlertHostState state;

    public ScreenContent(ScaffoldState scaffoldState, AlertHostState screenStateHolder2){
        this.layoutScope = scaffoldState;
        this.state = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Masked with 17, flags of 16 let a skipping composer reuse its last output. Flags of 17
        // or 0 give 17 or 0, so the content is composed.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenStateHost.content(this.layoutScope, this.state, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
