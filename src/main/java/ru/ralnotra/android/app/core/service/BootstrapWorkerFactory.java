/*
 * Supplies a new BootstrapWorker.Factory on every get(). Each one is built from the class-keyed
 * map of worker factory providers and the AppPreferences provider that CoreServiceComponent passes
 * in. The constructor only stores both references.
 */
package ru.ralnotra.android.app.core.service;

import unnamed.MapProvider;
import unnamed.Provider6;

public final class BootstrapWorkerFactory implements Provider6 {

    public final MapProvider workerRegistry;
    public final CoreServiceComponent.AuthProvider authProvider;

    public BootstrapWorkerFactory(final MapProvider workerRegistry,
                                  final CoreServiceComponent.AuthProvider authProvider) {
        this.workerRegistry = workerRegistry;
        this.authProvider = authProvider;
    }

    @Override
    public final Object get() {
        return new BootstrapWorker.Factory(workerRegistry, authProvider);
    }
}
