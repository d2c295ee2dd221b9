/*
 * Maps a VkIdEvent to its target: VkIdEvent.START yields SessionHolder.INSTANCE, and any other
 * event is reported and yields null.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdEvent;

import unnamed.NoWhenBranchFailures;

public final class EventMapper implements Function1 {
    @Override
    public final Object invoke(Object input) {
        VkIdEvent event = (VkIdEvent) input;
        // A null event throws here.
        event.getClass();
        if (event.equals(VkIdEvent.START)) {
            return SessionHolder.INSTANCE;
        }
        NoWhenBranchFailures.report();
        return null;
    }
}
