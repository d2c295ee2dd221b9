/*
 * Observes the data-source side of a pairing: each new source bumps version and publishes it with
 * the latest event into target, mirroring DataSourceCombiner.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlin.Pair
import ru.ralnotra.android.common.coupling.Event

/**
 * @suppress
 */
class SourceEventCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<Pair<TransactionPositionalDataSource?, Event<Any>?>>,
    private val eventSource: LiveData<Event<Any>>
) : Function1<TransactionPositionalDataSource?, Unit> {

    override fun invoke(dataSource: TransactionPositionalDataSource?) {
        // Publishing waits until sourceVersion, bumped by DataSourceCombiner, is non-negative.
        version.element++
        if (sourceVersion.element >= 0) {
            target.value = Pair(dataSource, eventSource.value)
        }
    }

}
