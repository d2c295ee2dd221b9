/*
 * Counts every AvailabilityData it receives and, while flag is zero or more, sets the mediator
 * result to that data paired with the channel source's current value.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class ChannelCombiner(
    private val counter: IntHolder,
    private val flag: IntHolder,
    private val result: MediatorLiveData<Pair<AvailabilityData, DistributionChannel?>>,
    private val channelSource: MutableLiveData<DistributionChannel?>,
) : (AvailabilityData) -> Unit {

    override fun invoke(p1: AvailabilityData) {
        counter.value += 1
        if (flag.value >= 0) {
            result.value = Pair(p1, channelSource.value)
        }
    }
}
