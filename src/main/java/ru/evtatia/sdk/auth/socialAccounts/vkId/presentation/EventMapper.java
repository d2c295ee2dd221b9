package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdEvent;

import unnamed.ErrorReporter3;
import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    @Override
    public final Object invoke(Object input) {
        VkIdEvent event = (VkIdEvent) input;
        event.getClass();
        if (event.equals(VkIdEvent.START)) {
            return SessionHolder.INSTANCE;
        }
        ErrorReporter3.report();
        return null;
    }
}
