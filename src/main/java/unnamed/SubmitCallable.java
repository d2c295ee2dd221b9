/*
 * Calling it wraps the stored callable and callback in a CallbackCallable, submits that to the
 * holder's executor and returns what submit returns. The executor is read at call time, not at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {

    public final ExecutorHolder executorHolder;

    public final Callable callable;

    public final ExecutorTasks.Callback callback;

    public SubmitCallable(ExecutorHolder executorHolder, Callable callable, ExecutorTasks.Callback callback) {
        this.executorHolder = executorHolder;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        return this.executorHolder.executor.submit(new CallbackCallable(this.callable, this.callback));
    }
}
