/*
 * Suspend predicate over an integer. Each call copies the number into a fresh instance and answers
 * whether it is greater than one, without suspending.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PositiveCountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per start keeps count from being shared between calls; the constructor is
        // given arity 2.
        PositiveCountSuspendLambda positiveCountSuspendLambda = new PositiveCountSuspendLambda(2, continuation2);
        positiveCountSuspendLambda.count = ((Number) obj).intValue();
        return positiveCountSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke skips create and runs the body directly with Unit as the resume value, so the
        // Boolean is returned at once.
        int intValue = ((Number) obj).intValue();
        Continuation continuation2 = (Continuation) obj2;
        PositiveCountSuspendLambda positiveCountSuspendLambda = new PositiveCountSuspendLambda(2, continuation2);
        positiveCountSuspendLambda.count = intValue;
        return positiveCountSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A count of 1 gives false and 2 gives true; zero and negative counts give false.
        return Boolean.valueOf(this.count > 1);
    }

    public PositiveCountSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
