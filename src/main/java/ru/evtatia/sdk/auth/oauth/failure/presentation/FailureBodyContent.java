/*
 * Composable three-argument lambda that draws ScreenScaffold with the stored ScaffoldState and
 * AlertHostState, or skips its group when recomposition allows it; the first argument is not read.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.ScreenScaffold;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FailureBodyContent implements Function3 {
    public final ScaffoldState $state;
    public final AlertHostState $handler;

    public FailureBodyContent(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.$state = scaffoldState;
        this.$handler = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips only when bits 1 and 16 of the flags read exactly 16 and the composer is skipping;
        // for example flags 16 can skip, while flags 17 or 0 always draw.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            ScreenScaffold.show(this.$state, this.$handler, null, composer, 70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
