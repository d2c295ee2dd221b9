/*
 * Coroutine body that, once launched, chooses the first action to send to the view model from the
 * data carried by the finishing-success route. create copies the captured route and view model
 * into a fresh instance for each launch, invoke casts its arguments and runs that copy with Unit,
 * and invokeSuspend does the work in one step without suspending.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.model.ApplicationInfo;
import ru.evtatia.sdk.auth.finishing.success.LoadAccountState;
import ru.evtatia.sdk.auth.finishing.success.LoadAcquireState;
import ru.evtatia.sdk.auth.finishing.success.LoadAppInfoState;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import android.text.TextUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AccessTokenCheckHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both captured values are set only in the constructor and reused by create, so every launched
     * copy sees the same route and view model.
     */
    public final AuthRoute.AuthFinishingSuccess $authRoute;
    public final MviViewModel $viewModel;

    public AccessTokenCheckHandler(AuthRoute.AuthFinishingSuccess authRoute, MviViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$authRoute = authRoute;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccessTokenCheckHandler(this.$authRoute, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccessTokenCheckHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; on a fresh start the result is Unit
        // and nothing is thrown.
        ResultKt.throwOnFailure(result);
        AuthRoute.AuthFinishingSuccess authRoute = this.$authRoute;
        // Without a token, load the application info or the acquire step; otherwise load the account
        if (TextUtils.isEmpty(authRoute.getAccessToken())) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so both reach
            // this branch, while a token such as "abc" goes to the LoadAccountState branch
            // instead.
            ApplicationInfo applicationInfo = authRoute.getApplicationInfo();
            if (applicationInfo != null) {
                this.$viewModel.sendAction(new LoadAppInfoState(applicationInfo));
            } else {
                this.$viewModel.sendAction(new LoadAcquireState(authRoute.getProcessType(), authRoute.getProcessId()));
            }
        } else {
            this.$viewModel.sendAction(new LoadAccountState(authRoute.getProcessType(), authRoute.getAccessToken(), authRoute.getBindSocialAccountResult()));
        }
        return Unit.INSTANCE;
    }
}
