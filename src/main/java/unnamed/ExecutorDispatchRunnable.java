/*
 * Runnable that, when run, wraps the task and its callback in a CompletionRunnable and submits it
 * to the executor inside ExecutorHolder.
 */
package unnamed;

public final class ExecutorDispatchRunnable implements Runnable {

    public final ExecutorHolder executor;

    public final Runnable task;
    public final CompletionCallback callback;

    public ExecutorDispatchRunnable(final ExecutorHolder executor, final Runnable task, final CompletionCallback callback) {
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        executor.executor.execute(new CompletionRunnable(task, callback));
    }
}
