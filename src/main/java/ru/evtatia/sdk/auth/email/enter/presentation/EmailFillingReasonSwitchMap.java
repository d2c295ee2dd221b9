package ru.evtatia.sdk.auth.email.enter.presentation;

import ru.evtatia.sdk.auth.Config;

// Maps Config.EmailFillingReason ordinals to the branch indices used by the email enter header.
public abstract class EmailFillingReasonSwitchMap {
    /**
     * Indexed by EmailFillingReason ordinal. A reason left unmapped keeps 0, and EmailEnterHeader
     * throws for that value.
     */
    public static final int[] REASON_INDEX;

    static {
        int[] indices = new int[Config.EmailFillingReason.values().length];
        // A missing enum constant leaves its slot 0 and does not fail class initialisation.
        try {
            indices[Config.EmailFillingReason.UPGRADE_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[Config.EmailFillingReason.STATEMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        REASON_INDEX = indices;
    }
}
