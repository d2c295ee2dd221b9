/*
 * An immutable holder that groups an executor, a storage sink, an item listener and a safe runner
 * so they can be passed together. It has no behavior of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    public final Executor executor;
    public final StorageSink repository;
    /**
     * Field names differ from the parameters: session receives resultSending, and logger receives
     * loggerManager.
     */
    public final ItemListener session;
    public final SafeRunner logger;

    public ServiceDependencies(Executor executor, StorageSink storageRepository, ItemListener resultSending, SafeRunner loggerManager) {
        this.executor = executor;
        this.repository = storageRepository;
        this.session = resultSending;
        this.logger = loggerManager;
    }
}
