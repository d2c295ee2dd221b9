/*
 * Builds three execution targets from one ExecutorService: a dispatcher wrapping the service, a
 * coroutine context derived from that dispatcher, and a main-thread executor. The main-thread
 * executor posts through this provider's Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class CoroutineExecutorProvider implements ExecutorProvider {
    public final MainThreadExecutor mainExecutor;
    public final ExecutorDispatcher backgroundExecutor;
    public final Context2 scope;
    /**
     * Field initializers run before the constructor body, so this Handler already exists when
     * MainThreadExecutor is created with this provider.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CoroutineExecutorProvider(ExecutorService executor) {
        backgroundExecutor = new ExecutorDispatcher(executor);
        mainExecutor = new MainThreadExecutor(this);
        scope = CoroutineExecutors.toDispatcher(backgroundExecutor);
    }

    @Override
    public final ExecutorDispatcher getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public final Context2 getScope() {
        return scope;
    }

    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return mainExecutor;
    }
}
