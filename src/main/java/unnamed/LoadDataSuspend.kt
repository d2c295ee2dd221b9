/*
 * Builds check-binding parameters from the host's session id and collects them through the host's
 * flow adapter.
 */
package unnamed

class LoadDataSuspend(private val owner: OrderScreenHost) {

    suspend fun load() {
        val checkBindingParams =
            CheckBindingParams((owner.viewModel as OrderScreenViewModel2).sessionId)
        val adapter = owner.flowAdapter
        adapter.collect(checkBindingParams,CoroutineContexts.DEFAULT)
    }
}
