/*
 * Runs the data source's range load on the source's own dispatcher and suspends the caller until
 * performLoadRange returns.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun loadRangeContinuation(
    dataSource: FinishedSubscriptionTransactionsDataSource,
    params: RangeDataSource.RangeParams,
    callback: RangeDataSource.RangeCallback
) {
    withContext(dataSource.dispatcher) {
        dataSource.performLoadRange(params, callback)
    }
}
