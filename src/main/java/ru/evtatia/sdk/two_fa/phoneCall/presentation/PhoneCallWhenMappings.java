/*
 * Maps SessionType ordinals to switch cases: SMS gets 1 and every other constant 0. A missing SMS
 * constant is swallowed, which leaves every entry at zero.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import ru.evtatia.sdk.two_fa.domain.SessionType;

public abstract class PhoneCallWhenMappings {
    public static final int[] $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType;

    static {
        int[] ordinals = new int[SessionType.values().length];
        try {
            ordinals[SessionType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$two_fa$domain$SessionType = ordinals;
    }
}
