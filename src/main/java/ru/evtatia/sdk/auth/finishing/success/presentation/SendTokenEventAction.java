/*
 * Zero-argument callback that asks the view model to load the account for the captured route.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.finishing.success.LoadAccountState;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class SendTokenEventAction implements Function0 {
    public final AuthRoute.AuthFinishingSuccess $authRoute;
    public final MviViewModel $viewModel;

    public SendTokenEventAction(MviViewModel viewModel, AuthRoute.AuthFinishingSuccess authRoute) {
        this.$viewModel = viewModel;
        this.$authRoute = authRoute;
    }

    @Override
    public final Object invoke() {
        AuthRoute.AuthFinishingSuccess authRoute = this.$authRoute;
        // Process type, access token and the value of getBindSocialAccountResult are read from the
        // route on each call, so every call sends a new LoadAccountState; the token is not checked
        // for emptiness here.
        this.$viewModel.sendAction(new LoadAccountState(authRoute.getProcessType(), authRoute.getAccessToken(), authRoute.getBindSocialAccountResult()));
        return Unit.INSTANCE;
    }
}
