/*
 * Running this does not run the task on the calling thread. It submits the task, wrapped in
 * ExceptionReportingRunnable with the listener, to the holder's executor.
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
    public final ExecutorHolder dispatcher;
    public final Runnable task;
    public final TaskListener listener;

    public ExecutorRunnable(ExecutorHolder dispatcher1, Runnable task, TaskListener listener) {
        dispatcher = dispatcher1;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        dispatcher.executor.execute(new ExceptionReportingRunnable(task, listener));
    }
}
