/*
 * Supplies a new SynchronizeWorker.Factory on each get(). It passes the ConfigProvider itself
 * rather than a resolved ServiceResolver, so resolution and its null check run only when that
 * provider's get() runs.
 */
package ru.ralnotra.android.app.core.service;

import unnamed.Provider6;

public final class SynchronizeWorkerFactory implements Provider6 {
    public final CoreServiceComponent.ConfigProvider synchronizeProvider;

    public SynchronizeWorkerFactory(final CoreServiceComponent.ConfigProvider synchronizeProvider) {
        this.synchronizeProvider = synchronizeProvider;
    }

    @Override
    public final Object get() {
        return new SynchronizeWorker.Factory(synchronizeProvider);
    }
}
