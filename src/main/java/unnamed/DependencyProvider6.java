/*
 * Factory that constructs a new ExecutorBoundService on each get call from four providers. It
 * resolves the executor, store, config and monitor in that order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DependencyProvider6 implements Provider5 {
    public final TypedProvider<Executor> executorProvider;
    public final TypedProvider<ServiceStore> storeProvider;
    /**
     * This provider is untyped, so get casts its result to ServiceConfig; any other type fails
     * there with ClassCastException.
     */
    public final UntypedProvider configProvider;
    public final TypedProvider<ServiceMonitor> monitorProvider;

    public DependencyProvider6(TypedProvider executorProvider, TypedProvider storeProvider, UntypedProvider configProvider, TypedProvider monitorProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried on every call, so this factory keeps no instance of its own
        // between calls.
        Executor executor = executorProvider.get();
        ServiceStore store = storeProvider.get();
        ServiceConfig config = (ServiceConfig) configProvider.get();
        ServiceMonitor monitor = monitorProvider.get();
        return new ExecutorBoundService(executor, store, config, monitor);
    }
}
