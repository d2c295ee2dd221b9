/*
 * Shows the captured alert host with the captured scaffold state through TopBarContent.show. The
 * ScaffoldStateHolder receiver is only null-checked; the captured $state is what gets passed on.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import unnamed.TopBarContent;
import kotlin.Unit;
import unnamed.ScaffoldStateHolder;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;

public final class ToolbarContentLambda implements Function3 {

    public final ScaffoldStateHolder $state;
    public final AlertHostState $action;

    public ToolbarContentLambda(ScaffoldStateHolder $state, AlertHostState $action) {
        this.$state = $state;
        this.$action = $action;
    }

    @Override
    public final Object invoke(Object $receiver, Object it, Object changed) {
        ScaffoldStateHolder receiver = (ScaffoldStateHolder) $receiver;
        Composer composer = (Composer) it;
        int changedFlags = ((Number) changed).intValue();
        receiver.getClass();
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping. Example:
        // changed = 16 may skip, while 17 or 0 always runs show.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBarContent.show(this.$state, this.$action, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
