/*
 * Builds, once at class load, a table from provider ordinal to the case numbers 1 to 3 that the
 * layout uses to pick a provider logo; providers not listed keep 0 and reach the default branch.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;

// Maps provider ordinals to the case labels used when choosing a provider logo
public abstract class OauthServiceProviderMapping {
    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider;

    static {
        int[] iArr = new int[OauthServiceProvider.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            iArr[OauthServiceProvider.SBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[OauthServiceProvider.VK.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[OauthServiceProvider.ESIA.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$ru$evtatia$sdk$auth$api$account$socialAccount$model$OauthServiceProvider = iArr;
    }
}
