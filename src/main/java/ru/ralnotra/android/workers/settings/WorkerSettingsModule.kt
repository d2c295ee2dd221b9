/*
 * Puts SettingsWorker's Factory into the Dagger map of AssistedWorkerFactory values keyed by
 * worker class.
 */
package ru.ralnotra.android.workers.settings

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey

@Module
interface WorkerSettingsModule {

    /**
     * A second binding with the same WorkerKey would make Dagger reject the map for a duplicate
     * key.
     */
    @Binds
    @IntoMap
    @WorkerKey(SettingsWorker::class)
    fun bindSettingsWorkerFactory(
        factory: SettingsWorker.Factory
    ): AssistedWorkerFactory
}
