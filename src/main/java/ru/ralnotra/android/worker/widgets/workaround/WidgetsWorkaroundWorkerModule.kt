/*
 * Adds WidgetsWorkaroundWorker's Factory to a Dagger multibound map of AssistedWorkerFactory
 * values keyed by worker class.
 */
package ru.ralnotra.android.worker.widgets.workaround

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey

@Module
interface WidgetsWorkaroundWorkerModule {

    /**
     * The WorkerKey class is the map key, so a lookup by that worker class returns this Factory.
     */
    @Binds
    @IntoMap
    @WorkerKey(WidgetsWorkaroundWorker::class)
    fun bindLoyaltyWidgetWorkerFactory(
        factory: WidgetsWorkaroundWorker.Factory
    ): AssistedWorkerFactory
}
