/*
 * Coroutine body that turns each FailureEvent into a call to onFailure on the stored AuthRouter.
 * invoke creates a new instance for the given continuation, puts the event in L$0 and runs
 * invokeSuspend directly. invokeSuspend rethrows a failed result first, then routes any non-null
 * event the same way whatever its kind, because the event's contents are never read.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.oauth.failure.FailureEvent;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.NoWhenBranchFailures;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FailureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create or invoke before invokeSuspend reads it; holds the event being handled.
     */
    public Object L$0;
    public final AuthRouter $router;

    public FailureCollector(AuthRouter authRouter, Continuation continuation) {
        super(2, continuation);
        this.$router = authRouter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FailureCollector failureCollector = new FailureCollector(this.$router, continuation);
        failureCollector.L$0 = obj;
        return failureCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureEvent event = (FailureEvent) obj;
        Continuation continuation = (Continuation) obj2;
        FailureCollector failureCollector = new FailureCollector(this.$router, continuation);
        failureCollector.L$0 = event;
        return failureCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if ((FailureEvent) this.L$0 != null) {
            this.$router.onFailure();
            return Unit.INSTANCE;
        }
        // A missing event is not an expected state
        NoWhenBranchFailures.reportError();
        return null;
    }
}
