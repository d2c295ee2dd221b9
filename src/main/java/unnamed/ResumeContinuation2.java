/*
 * Continuation for a suspending call of action.execute. On resume it stores the result, marks
 * label, and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends SuspendContinuation4 {
    public SuspendAction spilledAction;
    public Object result;
    public int label;
    public final SuspendAction action;

    public ResumeContinuation2(SuspendAction action, SuspendContinuation4 completion) {
        super(completion);
        this.action = action;
    }

    @Override  // unnamed.SuspendContinuation4
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit flags the re-entry as a resume, following the usual Kotlin
        // coroutine state-machine convention.
        this.label |= 0x80000000;
        return this.action.execute(null, this);
    }
}
