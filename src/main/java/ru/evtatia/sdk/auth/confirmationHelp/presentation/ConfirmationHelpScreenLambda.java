/*
 * Restart lambda that re-invokes ConfirmationHelpScreenKt.ConfirmationHelpScreen with the view
 * model, route, flag and router captured when the scope was registered.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ConfirmationHelpScreenLambda implements Function2 {
    public final MviViewModel viewModel;
    public final AuthRoute.ConfirmationHelp route;
    public final boolean isIssuingToken;
    public final AuthRouter router;
    public final int changed;

    public ConfirmationHelpScreenLambda(MviViewModel mviViewModel, AuthRoute.ConfirmationHelp authRoute$ConfirmationHelp, boolean isIssuingToken, AuthRouter authRouter, int i) {
        this.viewModel = mviViewModel;
        this.route = authRoute$ConfirmationHelp;
        this.isIssuingToken = isIssuingToken;
        this.router = authRouter;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the arguments. The second argument is not read, and the
        // flags are the captured value with the low bit set, normalised by updateChangedFlags, so
        // the restarted call recomposes rather than skipping on the original flags.
        ConfirmationHelpScreenKt.ConfirmationHelpScreen(this.viewModel, this.route, this.isIssuingToken, this.router, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
