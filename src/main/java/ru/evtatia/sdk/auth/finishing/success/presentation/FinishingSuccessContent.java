/*
 * Composable lambda that draws AuthScreens.showAuthFinishingSuccess again with the values captured
 * at construction. The view model, route, error messages, router, content and close callback are
 * passed through unchanged, and only the composer comes from the call.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class FinishingSuccessContent implements Function2 {
    public final AuthRoute.AuthFinishingSuccess $authRoute;
    public final ru.evtatia.sdk.auth.utils.AuthErrorMessages $authUtils;
    /**
     * Flags from the original call; the lowest bit is ORed in and the result goes through
     * updateChangedFlags before being passed on.
     */
    public final int $changed;
    public final Function2 $content;
    public final Function0 $onClose;
    public final ru.evtatia.sdk.auth.router.auth.AuthRouter $router;
    public final MviViewModel $viewModel;

    public FinishingSuccessContent(MviViewModel viewModel, AuthRoute.AuthFinishingSuccess authRoute, ru.evtatia.sdk.auth.utils.AuthErrorMessages authErrorMessages, ru.evtatia.sdk.auth.router.auth.AuthRouter authRouter, Function2 content, Function0 onClose, int changed) {
        this.$viewModel = viewModel;
        this.$authRoute = authRoute;
        this.$authUtils = authErrorMessages;
        this.$router = authRouter;
        this.$content = content;
        this.$onClose = onClose;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast, the first to Composer and the second to Integer whose value is
        // then discarded, so a wrong type throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AuthScreens.showAuthFinishingSuccess(this.$viewModel, this.$authRoute, this.$authUtils, this.$router, this.$content, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
