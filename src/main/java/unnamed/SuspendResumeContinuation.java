/*
 * Continuation that stores the resume value, sets the sign bit of label and calls back into
 * target.resume with itself, so the suspended call continues from its saved label.
 */
package unnamed;

public final class SuspendResumeContinuation extends SuspendContinuation4 {
    public Object result;

    public int label;

    public final SuspendTarget target;

    public SuspendResumeContinuation(SuspendTarget target, SuspendContinuation4 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.target.resume(null, this);
    }
}
