/*
 * Suspend lambda taking two AvailableOrderProduct values. It yields the first one, or the second
 * when the first is null. invoke builds a fresh instance bound to the completion, stores both
 * arguments in it and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

final class PickNonNullSuspend extends SuspendLambda implements Function3 {
    public AvailableOrderProduct L$0;
    public AvailableOrderProduct L$1;

    public PickNonNullSuspend(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        AvailableOrderProduct availableOrderProduct = (AvailableOrderProduct) first;
        AvailableOrderProduct availableOrderProduct2 = (AvailableOrderProduct) second;
        ContinuationHandle completion = (ContinuationHandle) continuation;
        // A new instance per call keeps each invocation's arguments apart from this instance's
        // fields.
        PickNonNullSuspend partial0 = new PickNonNullSuspend(3, completion);
        partial0.L$0 = availableOrderProduct;
        partial0.L$1 = availableOrderProduct2;
        return partial0.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value is a failure; the body never suspends.
        ResultKt.throwOnFailure($result);
        AvailableOrderProduct a = this.L$0;
        AvailableOrderProduct b = this.L$1;
        return a == null ? b : a;
    }
}
