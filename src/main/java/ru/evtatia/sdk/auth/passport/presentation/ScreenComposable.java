/*
 * Composable lambda that calls PassportProfileScreen.PassportProfileContent with everything it
 * captured: store, route, config, remote config, result data, error messages, router and a content
 * lambda. The Composer arrives as the first argument, and the second argument is unboxed and
 * ignored. The flags passed on are the captured $$changed value with bit 1 set, run through
 * updateChangedFlags.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PassportProfile;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ScreenComposable implements Function2 {
    public final /* synthetic */ Function1 $content;
    public final /* synthetic */ AuthRouter $authRouter;
    public final /* synthetic */ Config $config;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ RemoteConfig $remoteConfig;
    public final /* synthetic */ PassportProfile $route;
    public final /* synthetic */ ResultData $result;
    public final /* synthetic */ MviViewModel $store;
    public final /* synthetic */ AuthErrorMessages $utils;

    /**
     * Constructor order matches the PassportProfileContent argument order, so a new parameter for
     * that call needs a field here and an argument in invoke at the same position.
     */
    public ScreenComposable(MviViewModel mviViewModel, PassportProfile passportProfile, Config config, RemoteConfig remoteConfig, ResultData resultData, AuthErrorMessages authErrorMessages, AuthRouter authRouter, Function1 oneArgFunction, int i) {
        this.$store = mviViewModel;
        this.$route = passportProfile;
        this.$config = config;
        this.$remoteConfig = remoteConfig;
        this.$result = resultData;
        this.$utils = authErrorMessages;
        this.$authRouter = authRouter;
        this.$content = oneArgFunction;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every argument comes from a field set once in the constructor, so the content sees the
        // objects captured when this lambda was created.
        PassportProfileScreen.PassportProfileContent(this.$store, this.$route, this.$config, this.$remoteConfig, this.$result, this.$utils, this.$authRouter, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
