/*
 * Continuation for a suspending SuspendingLoader.load call, holding fields for that call and
 * re-entering load with itself when resumed.
 */
package unnamed;

public final class ContinuationImpl extends SuspendContinuation4 {
    public CapturedValue stepA;
    public CoroutineArgs stepB;
    public SuspendingLoader stepC;
    public Object resultValue;
    public int stateFlags;
    public final SuspendingLoader owner;

    public ContinuationImpl(SuspendingLoader owner, SuspendContinuation4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Stores the result and sets the sign bit of stateFlags before re-entering load, the usual
        // Kotlin coroutine marker of a resumed call.
        this.stateFlags |= Integer.MIN_VALUE;

        return this.owner.load(null, null, this);
    }
}
