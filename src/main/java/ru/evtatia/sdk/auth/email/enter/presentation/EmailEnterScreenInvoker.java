/*
 * Restart callback that re-runs EmailEnterScreen.Content with the exact arguments of the
 * composition that registered it, so the runtime can recompose that screen by itself.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.router.EmailEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class EmailEnterScreenInvoker implements Function2 {
    public final MviViewModel viewModel;
    public final EmailEnter route;
    public final Config config;
    public final RemoteConfig remoteConfig;
    public final AuthErrorMessages errorMessages;
    public final AuthRouter authRouter;
    /**
     * The caller's original change flags; each restart starts from these rather than from freshly
     * computed bits.
     */
    public final int changedBits;

    public EmailEnterScreenInvoker(MviViewModel mviViewModel, EmailEnter authRoute$EmailEnter, Config config, RemoteConfig remoteConfig, AuthErrorMessages authErrorMessages, AuthRouter authRouter, int i) {
        this.viewModel = mviViewModel;
        this.route = authRoute$EmailEnter;
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.errorMessages = authErrorMessages;
        this.authRouter = authRouter;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // The second argument is only null-checked; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the stored flags and passes the result through updateChangedFlags; Content's
        // skip test needs bit 1 clear, because its mask 74899 includes that bit and the target
        // 74898 does not.
        int touched = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        MviViewModel viewModel = this.viewModel;
        EmailEnter route = this.route;
        Config config = this.config;
        RemoteConfig remoteConfig = this.remoteConfig;
        AuthErrorMessages errorMessages = this.errorMessages;
        AuthRouter authRouter = this.authRouter;
        EmailEnterScreen.Content(viewModel, route, config, remoteConfig, errorMessages, authRouter, composer, touched);
        return Unit.INSTANCE;
    }
}
