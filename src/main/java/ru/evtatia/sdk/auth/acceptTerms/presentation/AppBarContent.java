/*
 * Composable slot that renders ScaffoldContent with the scaffold state and alert host state it
 * holds, skipping when the composer allows.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldContent;
import unnamed.ScaffoldHostState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AppBarContent implements Function3 {

    public final ScaffoldHostState scaffoldState;
    public final AlertHostState store;

    public AppBarContent(ScaffoldHostState scaffoldState, AlertHostState viewStateHolder2) {
        this.scaffoldState = scaffoldState;
        this.store = viewStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping: flags 16
        // skip, while 17 gives 17 & 0x11 = 17 and renders.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldContent.render(this.scaffoldState, this.store, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
