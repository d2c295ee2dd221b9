/*
 * Executor that posts each task to the provider's main-looper Handler. execute returns at once,
 * and the task runs later on the main thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final CoroutineExecutorProvider provider;

    public MainThreadExecutor(CoroutineExecutorProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.provider.mainHandler.post(runnable);
    }
}
