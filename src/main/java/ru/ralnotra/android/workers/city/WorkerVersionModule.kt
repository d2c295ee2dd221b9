/*
 * Puts CheckVersionWorker's Factory into the Dagger map of AssistedWorkerFactory values keyed by
 * worker class.
 */
package ru.ralnotra.android.workers.city

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey

@Module
interface WorkerVersionModule {

    @Binds
    @IntoMap
    @WorkerKey(CheckVersionWorker::class)
    fun bindCitySendWorkerFactory(
        factory: CheckVersionWorker.Factory
    ): AssistedWorkerFactory
}
