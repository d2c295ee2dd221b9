/*
 * Runs the data source's initial load in the data source's own coroutine context, suspending the
 * caller until loadInitial returns.
 */
package unnamed

import kotlinx.coroutines.withContext

class LoadInitialCoroutine(
    private val dataSource: TransactionsDataSource,
    private val loadParams: ItemsHolder,
    private val callback: OnItemsChangedListener,
) {
    suspend fun run() {
        withContext(dataSource.context) {
            dataSource.loadInitial(callback, loadParams)
        }
    }
}
