package ru.evtatia.sdk.auth.oauth.failure.presentation;

import ru.evtatia.sdk.auth.oauth.failure.FailureEvent;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.Continuation2;
import unnamed.ErrorReporter3;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend lambda that passes each collected FailureEvent on to the router. Both create and invoke
 * build a new instance, so each event sits in its own L$0 and is never shared between collections.
 */
public final class FailureCollector extends SuspendLambda2 implements Function2 {
    public Object L$0;
    public final AuthRouter $router;

    public FailureCollector(AuthRouter authRouter, Continuation2 continuation) {
        super(2, continuation);
        this.$router = authRouter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FailureCollector failureCollector = new FailureCollector(this.$router, continuation);
        failureCollector.L$0 = obj;
        return failureCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FailureEvent event = (FailureEvent) obj;
        Continuation2 continuation = (Continuation2) obj2;
        FailureCollector failureCollector = new FailureCollector(this.$router, continuation);
        failureCollector.L$0 = event;
        return failureCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        // The event's content is never read. Any non-null event leads to onFailure, whatever kind
        // it is.
        if ((FailureEvent) this.L$0 != null) {
            this.$router.onFailure();
            return UnitValue.INSTANCE;
        }
        // A missing event is not an expected state
        ErrorReporter3.reportError();
        return null;
    }
}
