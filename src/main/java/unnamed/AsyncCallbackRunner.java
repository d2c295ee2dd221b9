/*
 * Runs a task, then posts its result to a Handler so the callback runs on that handler's thread
 * rather than on the worker thread.
 */
package unnamed;

import android.os.Handler;

public final class AsyncCallbackRunner<T> implements Runnable {
    public ResultConsumer callback;
    public Handler handler;
    public ContextLoaderTask task;

    @Override // java.lang.Runnable
    public final void run() {
        // Any exception from the task is swallowed, so the callback receives null instead of an
        // error.
        Object obj = null;
        try {
            obj = this.task.call();
        } catch (Exception unused) {
        }
        this.handler.post(new ResultDelivery(this.callback, obj));
    }
}
