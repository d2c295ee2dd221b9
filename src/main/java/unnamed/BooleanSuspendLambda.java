/*
 * Kotlin suspend lambda that takes a Boolean and resumes with that same value. create captures the
 * argument in a new instance, and invoke runs that instance at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    /**
     * The arity is 2: the Boolean argument plus the continuation.
     */
    public BooleanSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call gets its own instance holding its own value, so concurrent calls do not share
        // state.
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation2);
        booleanSuspendLambda.value = ((Boolean) obj).booleanValue();
        return booleanSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing and reboxing the argument means a non-Boolean throws ClassCastException. Unit
        // is passed as the resume result of the first step.
        return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure, that exception is rethrown here before any
        // value is returned.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(value);
    }
}
