/*
 * Keeps the suspended state of DataStoreImpl.handleUpdate, with lock, store, ack and result held
 * on this object between calls. On resume it saves the result, sets the sign bit of label while
 * keeping its low bits (1 becomes -2147483647), and re-enters handleUpdate with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HandleUpdateContinuation(val owner: DataStoreImpl<Any?>, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var lock: Any? = null
    var store: DataStoreImpl<*>? = null
    var ack: CompletableAck? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.result = p1
        label = label or Int.MIN_VALUE
        return DataStoreImpl.handleUpdate(owner, null, this)
    }

}
