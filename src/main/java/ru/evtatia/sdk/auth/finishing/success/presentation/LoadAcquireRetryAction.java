/*
 * Zero-argument callback that sends a LoadAcquireState for the captured route to the view model
 * and then clears a loading flag. The process type and id are read from the route on every call,
 * and false is written to the captured MutableState only once the action has been sent.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.finishing.success.LoadAcquireState;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class LoadAcquireRetryAction extends FunctionReferenceImpl implements Function0 {
    public final AuthRoute.AuthFinishingSuccess $authRoute;
    public final MutableState $loadingState;
    public final MviViewModel $viewModel;

    public LoadAcquireRetryAction(MviViewModel viewModel, AuthRoute.AuthFinishingSuccess authRoute, MutableState loadingState) {
        // Arity, owner, name and signature are stored by FunctionReferenceImpl as metadata; invoke
        // below does not read any of them.
        super(0, Intrinsics.Kotlin.class, "loadAcquire", "AuthFinishingSuccessController$loadAcquire(Lru/evtatia/sdk/march/RuntimeViewModel;Lru/evtatia/sdk/auth/router/AuthRoute.AuthFinishingSuccess;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$viewModel = viewModel;
        this.$authRoute = authRoute;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        AuthRoute.AuthFinishingSuccess authRoute = this.$authRoute;
        MviViewModel viewModel = this.$viewModel;
        viewModel.sendAction(new LoadAcquireState(authRoute.getProcessType(), authRoute.getProcessId()));
        // Written only after sendAction returns, so a failure while sending leaves the loading
        // state untouched.
        this.$loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
