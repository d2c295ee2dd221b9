package unnamed;

/**
 * Continuation for SuspendAction.run. On resume it stores the value, sets the sign bit of state,
 * and calls run again with itself, as Kotlin suspend state machines do.
 */
public final class ViewModelContinuation extends SuspendContinuation4 {
    public SuspendAction savedAction;
    public Object result;
    public int state;
    public final SuspendAction action;

    public ViewModelContinuation(SuspendAction suspendAction, SuspendContinuation4 suspendContinuation) {
        this.action = suspendAction;
        super(suspendContinuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.action.run(null, this);
    }
}
