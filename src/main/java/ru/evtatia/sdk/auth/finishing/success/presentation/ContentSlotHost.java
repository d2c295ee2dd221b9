/*
 * Compose slot lambda that draws ContentSlots.show for a captured scaffold state and alert host
 * state, or skips its group when the composer allows.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ContentSlots;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentSlotHost implements Function3 {
    /**
     * $viewModel holds the ScaffoldState and $slot the AlertHostState; both are passed unchanged
     * to ContentSlots.show.
     */
    public final ScaffoldState $viewModel;
    public final AlertHostState $slot;

    public ContentSlotHost(ScaffoldState scaffoldState, AlertHostState slot) {
        this.$viewModel = scaffoldState;
        this.$slot = slot;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The slot is drawn unless the flags masked with 17 equal 16 and composer.getSkipping() is true. For
        // example, 16 & 17 = 16 may skip, while 17 & 17 = 17 always draws.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // The scope argument is never read, and the trailing 70 and 4 are passed as given.
            ContentSlots.show(this.$viewModel, this.$slot, null, composer, 70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
