/*
 * Converts the LiveData for an id to a flow and returns what FlowOps.awaitValue yields from it.
 */
package unnamed

import androidx.lifecycle.asFlow

class FlowLiveDataSource(val provider: IdLiveDataProvider) {
    suspend fun collectFlowFor(id: Long): Any? {
        return FlowOps.awaitValue(provider.liveDataFor(id).asFlow())
    }
}
