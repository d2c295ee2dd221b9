/*
 * Runnable that runs, then clears, the pending action held by a DeferredActionHost.PendingRunner.
 */
package unnamed;

public final class RunOnceRunnable implements Runnable {
    public final DeferredActionHost.PendingRunner holder;

    public RunOnceRunnable(DeferredActionHost.PendingRunner pendingRunner) {
        this.holder = pendingRunner;
    }

    // Runs the pending action at most once, then clears it.
    @Override // java.lang.Runnable
    public final void run() {
        DeferredActionHost.PendingRunner runner = this.holder;
        Runnable runnable = runner.pendingAction;
        if (runnable != null) {
            runnable.run();
            // The action is cleared only after it returns. If it throws, it stays set for the next
            // run, and any action it stored meanwhile is overwritten with null.
            runner.pendingAction = null;
        }
    }
}
