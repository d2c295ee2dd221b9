/*
 * A suspend-function continuation that stores each resume value and then calls the owner's execute
 * again with itself. It also keeps the source and step state across suspensions.
 */
package unnamed;

import okio.BufferedSource;

// Continuation that re-enters the owner's suspending read with itself.
public final class SuspendReadContinuation
        extends SuspendContinuation4 {

    public BufferedSource source;
    public Object result;
    public int state;
    public final SuspendingCallable owner;


    public SuspendReadContinuation(SuspendingCallable owner, SuspendContinuation4 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of state is set before re-entering, and the rest of state is left as it
        // was.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
