/*
 * Observer for a MediatorLiveData that pairs the channel it receives with the current value of
 * sourceValue and publishes that pair to pairResult.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class PairCombiner(
    val version: IntHolder,
    val generation: IntHolder,
    val pairResult: MediatorLiveData<Pair<AvailabilityData?, DistributionChannel?>>,
    val sourceValue: MediatorLiveData<AvailabilityData>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // version is incremented on every call, even when generation is negative and nothing is
        // published.
        version.value++
        if (generation.value >= 0) {
            val value = sourceValue.value
            val channel = o as DistributionChannel?
            val available = value as AvailabilityData?
            pairResult.value = Pair(available, channel)
        }
        return Unit
    }
}
