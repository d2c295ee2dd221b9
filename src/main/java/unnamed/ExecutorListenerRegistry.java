/*
 * Accepts listeners, either on their own or alongside an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorListenerRegistry {
    void addListener(RegistryListener listener);

    void addExecutorListener(Executor executor, Subscribable subscriber);
}
