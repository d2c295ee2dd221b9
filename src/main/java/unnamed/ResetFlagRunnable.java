/*
 * Sets the target's state.pending to false when run; the state is read at run time, not when the
 * runnable is created.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {

    public final StateHolder target;

    public ResetFlagRunnable(StateHolder stateHolder) {
        this.target = stateHolder;
    }

    @Override
    public final void run() {
        this.target.state.pending = false;
    }
}
