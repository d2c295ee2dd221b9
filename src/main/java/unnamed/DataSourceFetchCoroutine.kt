/*
 * Each fetch emits one PayReactionsEvent built from params into the given flow.
 */
package unnamed

class DataSourceFetchCoroutine(private val dataSource: FilterNotNullFlow, private val params: SPayHelpersFragment.PayReactions) {

    suspend fun fetch(){
        dataSource.emit(PayReactionsEvent(params))
    }

}
