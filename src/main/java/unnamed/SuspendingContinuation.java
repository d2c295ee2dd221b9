/*
 * Resumption state for a suspending call on AsyncStateOwner: L$0 and L$1 hold saved locals, and
 * invokeSuspend stores the result, sets the sign bit of label to mark a resumption, and re-enters
 * process with this continuation.
 */
package unnamed;

public final class SuspendingContinuation
extends SuspendContinuation {

    public AsyncStateOwner L$0;
    public AsyncStateOwner L$1;
    public Object result;
    public int label;
    public final AsyncStateOwner this$0;

    public SuspendingContinuation(AsyncStateOwner owner, SuspendContinuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, false, this);
    }
}
