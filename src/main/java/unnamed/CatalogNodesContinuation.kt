/*
 * Keeps the local state of a suspended toCatalogNodes call so the call can resume where it
 * stopped.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CatalogData

class CatalogNodesContinuation(completion: Continuation2<Any?>?) : ContinuationImpl(completion) {
    var catalogData: CatalogData? = null
    var builder: CatalogNodeBuilder? = null
    var nodes: ArrayList<*>? = null
    var pending: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var collection: Collection<*>? = null
    var index: Int = 0
    var count: Int = 0
    var position: Int = 0
    var result: Any? = null
    var labelBits: Int = 0
    /**
     * Stores the resumed value and sets the top bit of labelBits, which marks the call as a
     * resumption. It then re-enters toCatalogNodes with null arguments, relying on the saved
     * fields.
     */
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return toCatalogNodes(null, null, null, this)
    }
}
