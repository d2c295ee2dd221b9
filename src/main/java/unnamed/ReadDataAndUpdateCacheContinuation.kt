/*
 * Resumes DataStoreImpl.readDataAndUpdateCache with itself as the continuation after each
 * suspension, and keeps the resumed result in data.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReadDataAndUpdateCacheContinuation(
    val `this$0`: DataStoreImpl<Any?>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var data: Any? = null
    var label = 0
    var hasUpdated = false

    var lock: TypedTag? = null
    var currentState: DataStoreImpl<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        // Setting the sign bit of label tells readDataAndUpdateCache that it is resuming with this
        // existing continuation, not being called fresh.
        this.label = label or Integer.MIN_VALUE
        return `this$0`.readDataAndUpdateCache(false, this)
    }
}
