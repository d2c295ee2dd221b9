/*
 * Wires the loyalty widget path: code asking for LoyaltyWidgetUpdater gets
 * WorkerBasedLoyaltyWidgetUpdater, which enqueues LoyaltyWidgetUpdateWorker, whose Factory this
 * module puts in the worker factory map.
 */
package ru.ralnotra.android.workers.widgets.loyalty

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.worker.coupling.AssistedWorkerFactory
import ru.ralnotra.android.common.worker.coupling.WorkerKey
import ru.ralnotra.android.domain.widgets.loyalty.LoyaltyWidgetUpdater

@Module
interface WorkerLoyaltyWidgetModule {

    @Binds
    fun bindLoyaltyWidgetUpdater(
        updater: WorkerBasedLoyaltyWidgetUpdater
    ) : LoyaltyWidgetUpdater

    @Binds
    @IntoMap
    @WorkerKey(LoyaltyWidgetUpdateWorker::class)
    fun bindLoyaltyWidgetWorkerFactory(
        factory: LoyaltyWidgetUpdateWorker.Factory
    ): AssistedWorkerFactory
}
