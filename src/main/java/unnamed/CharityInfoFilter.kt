/*
 * Passes on from the upstream flow only the CharityInfo values whose isFeatureEnabled is true and
 * drops the rest; each collect call collects upstream anew through a wrapping Collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import ru.ralnotra.android.domain.checkout.CharityInfo

class CharityInfoFilter(private val upstream: Flow<CharityInfo>): Flow<CharityInfo> {

    override suspend fun collect(collector: FlowCollector<CharityInfo>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(private val downstream: FlowCollector<CharityInfo>): FlowCollector<CharityInfo> {
        override suspend fun emit(value: CharityInfo) {
            if (value.isFeatureEnabled) downstream.emit(value)
        }
    }
}
