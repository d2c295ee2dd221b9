/*
 * Supplies a new UpdPushTokenWorker.Factory on each get(). It passes the PushTokenProvider itself,
 * whose get() fetches the core component's FailureSource and rejects null.
 */
package ru.ralnotra.android.app.core.service;

import unnamed.Provider6;

public final class UpdPushTokenWorkerFactory implements Provider6 {
    public final CoreServiceComponent.PushTokenProvider pushTokenProvider;

    public UpdPushTokenWorkerFactory(final CoreServiceComponent.PushTokenProvider pushTokenProvider) {
        this.pushTokenProvider = pushTokenProvider;
    }

    @Override
    public final Object get() {
        return new UpdPushTokenWorker.Factory(pushTokenProvider);
    }
}
