/*
 * Binds DaggerWorkerFactory as the WorkerFactory and registers the AssistedWorkerFactory of four
 * workers, keyed by worker class, in the map DaggerWorkerFactory receives.
 */
package ru.ralnotra.android.app.core.service

import androidx.work.WorkerFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey
import ru.ralnotra.android.workers.consents.ConsentsWorker

@Module
interface WorkerModule {

    @Binds
    fun bindWorkerFactory(workerFactory: DaggerWorkerFactory): WorkerFactory

    /**
     * A CoroutineWorker class with no entry in this map makes DaggerWorkerFactory throw when
     * WorkManager asks for it, so each new worker needs an entry like these.
     */
    @Binds
    @IntoMap
    @WorkerKey(SynchronizeWorker::class)
    fun bindSynchronizeWorkerFactory(factory: SynchronizeWorker.Factory): AssistedWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(BootstrapWorker::class)
    fun bindBootstrapWorkerFactory(factory: BootstrapWorker.Factory): AssistedWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(UpdPushTokenWorker::class)
    fun bindUpdPushTokenWorkerFactory(factory: UpdPushTokenWorker.Factory): AssistedWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ConsentsWorker::class)
    fun bindConsentsWorkerFactory(factory: ConsentsWorker.Factory): AssistedWorkerFactory

}
