/*
 * Provider that builds a new PersistenceHost on every get(), pulling the executor, event store,
 * ItemListener, StorageSink and SafeRunner from its five providers at that moment, so each host
 * gets whatever those providers return then.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory21 implements Provider5 {
    public final Provider2<StorageSink> configProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<SafeRunner> loggerProvider;
    public final ServiceFactory7 clockProvider;
    public final Provider2<EventStore> storeProvider;

    public ProviderFactory21(Provider2 provider, Provider2 provider2, ServiceFactory7 serviceFactory7, Provider2 provider3, Provider2 provider4) {
        this.executorProvider = provider;
        this.storeProvider = provider2;
        this.clockProvider = serviceFactory7;
        this.configProvider = provider3;
        this.loggerProvider = provider4;
    }

    @Override
    public final Object get() {
        // The ServiceFactory7 result is cast to ItemListener, so it must produce one or this
        // throws ClassCastException.
        return new PersistenceHost(this.executorProvider.get(), this.storeProvider.get(), (ItemListener) this.clockProvider.get(), this.configProvider.get(), this.loggerProvider.get());
    }
}
