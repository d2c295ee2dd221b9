/*
 * Coroutine body that turns each FinishingSuccessState effect into navigation or a completion
 * callback. invoke casts the incoming value, builds a fresh instance through create that stores it
 * in event, and runs invokeSuspend, which branches on the effect's type. Next-step effects go to
 * the router together with the current route, while a finish effect hands the token and account to
 * onSuccess.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.finishing.success.FinishEffect;
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessState;
import ru.evtatia.sdk.auth.finishing.success.ShowNextRegistrationStepEffect;
import ru.evtatia.sdk.auth.finishing.success.ShowNextStepEffect;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.NoWhenBranchFailures;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FinishingSuccessEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect for one run; written only by create before invokeSuspend reads it.
     */
    public Object event;
    public final AuthRoute.AuthFinishingSuccess authRoute;
    public final Function2 onSuccess;
    public final ru.evtatia.sdk.auth.router.auth.AuthRouter router;

    public FinishingSuccessEventHandler(ru.evtatia.sdk.auth.router.auth.AuthRouter router, AuthRoute.AuthFinishingSuccess authRoute, Function2 onSuccess, Continuation continuation) {
        super(2, continuation);
        this.router = router;
        this.authRoute = authRoute;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FinishingSuccessEventHandler finishingSuccessEventHandler = new FinishingSuccessEventHandler(this.router, this.authRoute, this.onSuccess, continuation);
        finishingSuccessEventHandler.event = value;
        return finishingSuccessEventHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FinishingSuccessEventHandler) create((FinishingSuccessState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Effects are tested in order, so the first matching type wins, and none of the branches
        // suspends.
        FinishingSuccessState finishingSuccessState = (FinishingSuccessState) this.event;
        if (finishingSuccessState instanceof ShowNextStepEffect) {
            // The effect's process and the captured route are both handed to the router.
            this.router.openNextStep(((ShowNextStepEffect) finishingSuccessState).process, this.authRoute);
        } else if (finishingSuccessState instanceof ShowNextRegistrationStepEffect) {
            this.router.openNextRegistrationStep(((ShowNextRegistrationStepEffect) finishingSuccessState).process, this.authRoute);
        } else if (finishingSuccessState instanceof FinishEffect) {
            // onSuccess receives the access token first and the user account second, both taken
            // straight from the effect.
            Function2 onSuccess = this.onSuccess;
            FinishEffect finishEffect = (FinishEffect) finishingSuccessState;
            String accessToken = finishEffect.accessToken;
            UserAccount userAccount = finishEffect.userAccount;
            onSuccess.invoke(accessToken, userAccount);
        } else {
            // Any other FinishingSuccessState subtype is reported here, and if report returns,
            // null is returned in place of Unit.
            NoWhenBranchFailures.report();
            return null;
        }
        return Unit.INSTANCE;
    }
}
