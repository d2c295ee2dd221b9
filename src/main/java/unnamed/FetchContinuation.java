/*
 * Continuation for the source's suspending fetch. On resumption it saves the result, flags itself
 * as resumed and calls fetch again, passing itself so the call can continue from its stored label.
 */
package unnamed;

public final class FetchContinuation extends SuspendContinuation4 {
    public Object value;
    public final SuspendingSource source;
    public Object result;
    public int label;

    public FetchContinuation(SuspendingSource suspendingSource, SuspendContinuation4 suspendContinuation4) {
        super(suspendContinuation4);
        this.source = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        return this.source.fetch(null, this);
    }
}
