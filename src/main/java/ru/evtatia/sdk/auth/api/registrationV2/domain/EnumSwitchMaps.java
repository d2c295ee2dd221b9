/*
 * Builds five int tables, once when the class is first loaded, that turn enum constants into small
 * case numbers by ordinal. Each table is sized to its enum's constant count. The slot at a listed
 * constant's ordinal gets a number counting up from 1, and every other slot stays 0.
 * RegistrationProcessMapper indexes these tables with ordinal() and branches on the number, so an
 * unlisted constant falls to its default branch.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.ApiProduct;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.BindSocialAccountFailResult;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure;

public abstract class EnumSwitchMaps {
    /**
     * Product table: WALLET 1, CHECKOUT 2, CORPORATE_BANKING 3, the same numbering the origin
     * table uses.
     */
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$ApiProduct;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$RegistrationProcessFailure$Error;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider;
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason;

    static {
        int[] productMap = new int[ApiProduct.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time
        // (NoSuchFieldError) leaves only its own slot at 0 while the rest still fill.
        try {
            productMap[ApiProduct.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productMap[ApiProduct.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productMap[ApiProduct.CORPORATE_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$ApiProduct = productMap;

        // Map for a two-valued int-backed enum; it is filled but never stored.
        int[] intEnumMap = new int[2];
        try {
            intEnumMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[1] = 2;
        } catch (NoSuchFieldError e) {}

        // Codes 1 to 5 must stay in step with the nested conditional in
        // RegistrationProcessMapper.mapProcess; e.g. PROCESS_EXPIRED stores 2, which the mapper
        // turns into ProcessExpired.
        int[] errorMap = new int[RegistrationProcessFailure.Error.values().length];
        try {
            errorMap[RegistrationProcessFailure.Error.REGISTRATION_FORBIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[RegistrationProcessFailure.Error.PROCESS_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[RegistrationProcessFailure.Error.EMAIL_ALREADY_TAKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[RegistrationProcessFailure.Error.PHONE_NUMBER_LIMIT_REACHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[RegistrationProcessFailure.Error.AUTHORIZATION_ISSUE_LIMIT_EXCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$RegistrationProcessFailure$Error = errorMap;

        // Read when converting account services: 1, 2 and 3 become the WALLET, CHECKOUT and
        // CORPORATE_BANKING service types, and 0 becomes a null type.
        int[] originMap = new int[ApiOrigin.values().length];
        try {
            originMap[ApiOrigin.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[ApiOrigin.CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[ApiOrigin.CORPORATE_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$ApiOrigin = originMap;

        // Read by mapOauthServiceProvider, which returns null for any provider left at 0.
        int[] providerMap = new int[OauthServiceProvider.values().length];
        try {
            providerMap[OauthServiceProvider.APPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[OauthServiceProvider.SBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[OauthServiceProvider.VK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[OauthServiceProvider.ESIA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$OauthServiceProvider = providerMap;

        // Only SOCIAL_ACCOUNT_ALREADY_BOUND gets a code; every other reason stays 0, and the
        // mapper reports it as TECHNICAL_ERROR.
        int[] reasonMap = new int[BindSocialAccountFailResult.Reason.values().length];
        try {
            reasonMap[BindSocialAccountFailResult.Reason.SOCIAL_ACCOUNT_ALREADY_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$auth$api$registrationV2$api$model$BindSocialAccountFailResult$Reason = reasonMap;
    }
}
