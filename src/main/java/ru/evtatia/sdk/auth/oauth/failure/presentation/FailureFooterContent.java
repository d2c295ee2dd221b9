/*
 * Restart callback that calls AuthScreens.oauthFailureScreen again with the stored $onRetry and
 * the saved change flags, so that the screen can recompose on its own.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class FailureFooterContent implements Function2 {
    public final int $$changed;
    public final Function0 $onRetry;

    public FailureFooterContent(int changed, Function0 function0) {
        this.$onRetry = function0;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is ORed into the saved flags before updateChangedFlags prepares them for
        // the repeated call.
        AuthScreens.oauthFailureScreen(this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
