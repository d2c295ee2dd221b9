/*
 * Restart callback for ShowScreen. It holds each argument of the original call and, when the scope
 * is rerun, calls ShowScreen again with them and the given composer. ShowScreen creates it at the
 * end of each run and registers it with the scope returned by endRestartGroup.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PasswordCreate;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentRenderer implements Function2 {
    public final MviViewModel $component;
    public final PasswordCreate $route;
    public final ResultData $resultData;
    public final RemoteConfig $remoteConfig;
    public final Config.ProductType $productType;
    public final AuthErrorMessages $helper;
    public final AuthRouter $router;
    public final int $$changed;

    public ScreenContentRenderer(MviViewModel mviViewModel, PasswordCreate passwordCreate, ResultData resultData, RemoteConfig remoteConfig, Config.ProductType productType, AuthErrorMessages authErrorMessages, AuthRouter authRouter, int i) {
        this.$component = mviViewModel;
        this.$route = passwordCreate;
        this.$resultData = resultData;
        this.$remoteConfig = remoteConfig;
        this.$productType = productType;
        this.$helper = authErrorMessages;
        this.$router = authRouter;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Setting bit 0 of the stored flags makes ShowScreen's skip test fail, because that test
        // requires bit 0 clear, so a rerun always recomposes the body.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PasswordCreateScreen.ShowScreen(this.$component, this.$route, this.$resultData, this.$remoteConfig, this.$productType, this.$helper, this.$router, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
