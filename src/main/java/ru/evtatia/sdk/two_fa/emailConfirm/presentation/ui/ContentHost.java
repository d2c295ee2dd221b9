/*
 * Content lambda that draws StateLayoutKt.Host for the captured host state and alert state, unless
 * Compose reports that the call may be skipped.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import unnamed.HostState;
import unnamed.AlertHostState;
import unnamed.StateLayoutKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentHost implements Function3 {
    public final HostState model;
    public final AlertHostState events;

    public ContentHost(HostState hostState, AlertHostState eventChannel) {
        this.model = hostState;
        this.events = eventChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HostState hostState = (HostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();

        hostState.getClass();
        // The call is skipped only when bit 4 is set, bit 0 is clear and the composer is skipping:
        // 16 may skip, while 17 or 0 always draws.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateLayoutKt.Host(model, events, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
