/*
 * Puts MonopolySyncWorker's Factory into the Dagger map of AssistedWorkerFactory values keyed by
 * worker class.
 */
package ru.ralnotra.android.workers.sync.monopoly

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey

@Module
interface WorkerSyncMonopolyModule {

    @Binds
    @IntoMap
    @WorkerKey(MonopolySyncWorker::class)
    fun bindFaqSyncWorkerFactory(
        factory: MonopolySyncWorker.Factory
    ): AssistedWorkerFactory
}
