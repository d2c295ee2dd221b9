/*
 * Loads a transaction range on the data source's dispatcher, suspending until loadTransactions
 * returns.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun TransactionsDataSource.loadRange(params: DataSourceRef.RangeParams, callback: DataSourceRef.RangeCallback) {
    withContext(dispatcher) {
        loadTransactions(params, callback)
    }
}
