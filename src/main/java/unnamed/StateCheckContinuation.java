package unnamed;

import kotlin.jvm.functions.Function2;
public final class StateCheckContinuation extends SuspendLambda2 implements Function2 {
    public Object snapshot;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StateCheckContinuation stateCheck = new StateCheckContinuation(2, continuation);
        stateCheck.snapshot = obj;
        return stateCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        StateCheckContinuation continuation = new StateCheckContinuation(2, (Continuation2) obj2);
        continuation.snapshot = stateSnapshot;
        return continuation.invokeSuspend(UnitValue.instance);
    }

    public StateCheckContinuation(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        return new BooleanResult(!(((StateSnapshot) this.snapshot).state instanceof TerminalState));
    }
}
