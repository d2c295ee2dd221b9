/*
 * Keeps the suspended state of StateCoordinator.execute, with fields holding its values across
 * suspension points. invokeSuspend stores the resumed result, sets the sign bit of suspendState to
 * mark a resumption, and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends SuspendContinuation4 {

    public Object firstArg;
    public Object secondArg;
    public ScreenState3 stateHolder;
    public StateCoordinator firstJob;
    public StateCoordinator secondJob;
    public StateCoordinator thirdJob;
    public StateCoordinator fourthJob;
    public StateCoordinator fifthJob;

    public Object suspendResult;
    public int suspendState;
    public final StateCoordinator owner;

    public SuspendContinuation5(StateCoordinator coordinator, SuspendContinuation4 completion) {
        super(completion);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
