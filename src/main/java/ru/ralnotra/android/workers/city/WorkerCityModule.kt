/*
 * Puts CitySendWorker's Factory into the Dagger map of AssistedWorkerFactory values keyed by
 * worker class.
 */
package ru.ralnotra.android.workers.city

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey

@Module
interface WorkerCityModule {

    /**
     * Only the WorkerKey and the parameter type tie this entry to CitySendWorker.
     */
    @Binds
    @IntoMap
    @WorkerKey(CitySendWorker::class)
    fun bindCitySendWorkerFactory(
        factory: CitySendWorker.Factory
    ): AssistedWorkerFactory
}
