/*
 * Builds a new CoreServices on every get() call. Most dependencies come from injected providers,
 * the listener comes from a factory, and the config loader and time source are created directly.
 * Whether the provided parts are shared between calls depends on the providers, but the
 * CoreServices object and the two directly created helpers are new each time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CoreServicesProvider implements Provider5 {
    public final Provider4<Context> contextProvider;

    public final Provider4<ServiceRegistry> registryProvider;

    public final Provider4<StorageSink> sinkProvider;

    /**
     * This is a factory rather than a typed provider, so its result is cast to ItemListener in
     * get().
     */
    public final ServiceFactory7 listenerFactory;

    public final Provider4<Executor> executorProvider;

    public final Provider4<SafeRunner> runnerProvider;

    public final Provider4<MetricsStore> metricsStoreProvider;

    public CoreServicesProvider(Provider4<Context> contextProvider,
                                Provider4<ServiceRegistry> registryProvider,
                                Provider4<StorageSink> sinkProvider,
                                ServiceFactory7 listenerFactory,
                                Provider4<Executor> executorProvider,
                                Provider4<SafeRunner> runnerProvider,
                                Provider4<MetricsStore> metricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.sinkProvider = sinkProvider;
        this.listenerFactory = listenerFactory;
        this.executorProvider = executorProvider;
        this.runnerProvider = runnerProvider;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        ServiceRegistry registry = registryProvider.get();
        StorageSink sink = sinkProvider.get();
        // Throws ClassCastException if the factory yields something other than an ItemListener.
        ItemListener listener = (ItemListener) listenerFactory.get();
        Executor executor = executorProvider.get();
        SafeRunner runner = runnerProvider.get();
        // Created here and not injected, so every CoreServices gets its own config loader and
        // system time source.
        ConfigLoader configLoader = new ConfigLoader();
        SystemTimeSource timeSource = new SystemTimeSource();
        MetricsStore metricsStore = metricsStoreProvider.get();
        // Argument order must match the CoreServices constructor, since several of these are plain
        // objects that could be swapped without notice.
        return new CoreServices(context, registry, sink, listener, executor, runner, configLoader, timeSource, metricsStore);
    }
}
