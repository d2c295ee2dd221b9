/*
 * Holds the suspended state of the repository's putCity call, with slots for cityCode and catalog.
 * On resume it stores the result, sets the sign bit of state and calls putCity again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

import ru.ralnotra.android.common.model.ordering.CatalogData

class SavePricesByCityContinuation(
        val repository: DiskCatalogCache,
        completion: Continuation<Any?>?
) : SuspendContinuation4(completion) {
    var cityCode: String? = null
    var catalog: CatalogData? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return repository.putCity(null, null, this)
    }
}
