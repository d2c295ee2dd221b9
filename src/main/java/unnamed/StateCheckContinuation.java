/*
 * Suspend lambda that reports whether a StateSnapshot's state is not terminal, returning a
 * BooleanResult without suspending. Both create and invoke build a fresh instance bound to the
 * given snapshot, so no instance is reused across calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StateCheckContinuation extends SuspendLambda implements Function2 {
    public Object snapshot;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches Function2: the snapshot plus the continuation.
        StateCheckContinuation stateCheck = new StateCheckContinuation(2, continuation);
        stateCheck.snapshot = obj;
        return stateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        StateCheckContinuation continuation = new StateCheckContinuation(2, (Continuation) obj2);
        continuation.snapshot = stateSnapshot;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    public StateCheckContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before the snapshot is read.
        ResultKt.throwOnFailure(obj);
        // True for any state other than TerminalState, so a TerminalState gives false.
        return new BooleanResult(!(((StateSnapshot) this.snapshot).state instanceof TerminalState));
    }
}
