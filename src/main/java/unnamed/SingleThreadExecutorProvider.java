/*
 * Each get() creates a new single-thread executor wrapped in ExecutorWrapper; Holder shares one
 * provider instance, not one executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements Provider5 {
    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }
}
