/*
 * Observes the event side of a pairing: each event bumps sourceVersion and publishes the current
 * data source together with that event into target, mirroring SourceEventCombiner.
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
class DataSourceCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MediatorLiveData<Pair<TransactionPositionalDataSource?, Event<Any>?>>,
    private val sourceLiveData: LiveData<TransactionPositionalDataSource>
) : Function1<Event<Any>?, Unit> {

    override fun invoke(event: Event<Any>?) {
        // The counter is bumped even when nothing is published; publishing waits until version,
        // which SourceEventCombiner bumps, is non-negative.
        sourceVersion.element++
        if (version.element >= 0) {
            target.value = Pair(sourceLiveData.value, event)
        }
    }
}
