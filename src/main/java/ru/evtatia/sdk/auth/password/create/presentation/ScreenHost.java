/*
 * Content lambda that draws ScreenScaffold with the captured scaffold state and holder; its first
 * argument is not read.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScreenScaffoldKt;
import unnamed.ScreenScaffoldState;
import unnamed.ScreenStateHolder;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenHost implements Function3 {
    public final ScreenScaffoldState $state;
    public final ScreenStateHolder $holder;

    public ScreenHost(ScreenScaffoldState scaffoldState, ScreenStateHolder screenStateHolder) {
        this.$state = scaffoldState;
        this.$holder = screenStateHolder;
    }

    @Override
    public final Object invoke(Object scaffoldValue, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips only when bit 4 of the change flags is set, bit 0 is clear and the composer allows
        // skipping; otherwise the scaffold is drawn.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenScaffoldKt.ScreenScaffold(this.$state, this.$holder, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
