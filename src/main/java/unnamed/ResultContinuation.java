/*
 * A continuation frame for StateMachine.process. On resume it stores the result, sets the label's
 * sign bit and re-enters process with itself.
 */
package unnamed;

public final class ResultContinuation
        extends ContinuationImpl {

    public int label;
    public Object result;
    public String pendingKey;
    public final StateMachine owner;

    public ResultContinuation(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the lower 31 bits of the label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.process(this.owner, this);
    }
}
