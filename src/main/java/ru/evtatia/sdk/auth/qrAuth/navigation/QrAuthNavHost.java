/*
 * Recompose lambda for the QR auth nav host. It keeps the sign-in args, config, auth token string,
 * error messages and changed flags. On invoke it calls CountriesContent.NavHost with them and the
 * supplied Composer, then returns Unit. The integer second argument is unboxed and not otherwise
 * used.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.SignInArgs;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class QrAuthNavHost implements Function2 {
    public final SignInArgs signInArgs;
    public final Config config;
    public final String authToken;
    public final AuthErrorMessages dependencies;
    public final int changedFlags;

    public QrAuthNavHost(SignInArgs signInArgs, Config config, String str, AuthErrorMessages authErrorMessages, int i4) {
        this.signInArgs = signInArgs;
        this.config = config;
        this.authToken = str;
        this.dependencies = authErrorMessages;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags of 0 reach NavHost derived from
        // 1.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CountriesContent.NavHost(this.signInArgs, this.config, this.authToken, this.dependencies, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
