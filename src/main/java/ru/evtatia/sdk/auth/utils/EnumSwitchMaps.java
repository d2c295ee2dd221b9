/*
 * Builds three lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number, so a switch can branch on fixed numbers that do not depend on the enum's declaration
 * order. Each table has one slot per constant; the listed constants get 1, 2 and 3 in the order
 * shown, and any constant not listed keeps 0.
 */
package ru.evtatia.sdk.auth.utils;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$model$RegistrationRuleViolationType;

    static {
        int[] processTypes = new int[ProcessType.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing from the enum at runtime
            // raises NoSuchFieldError only for that slot, leaving the other slots filled and class
            // initialization intact.
            processTypes[ProcessType.ENROLLMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            processTypes[ProcessType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            processTypes[ProcessType.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType = processTypes;
        int[] providers = new int[OauthServiceProvider.values().length];
        try {
            providers[OauthServiceProvider.VK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OauthServiceProvider.SBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OauthServiceProvider.ESIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider = providers;
        int[] violationTypes = new int[RegistrationRuleViolationType.values().length];
        try {
            violationTypes[RegistrationRuleViolationType.EMAIL_ALREADY_TAKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            violationTypes[RegistrationRuleViolationType.PHONE_NUMBER_LIMIT_REACHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$model$RegistrationRuleViolationType = violationTypes;
    }
}
