/*
 * Keeps the suspended state of SynchronizerImpl.processModels, with the current cache and the
 * input, processed and pending lists held on this object between calls. On resume it stores the
 * result, sets the sign bit of label and re-enters processModels with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessModelsContinuation<T : SyncModel>(val synchronizer: SynchronizerImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var currentModel: UpdatableCache<*>? = null
    var inputModels: List<*>? = null
    var processedModels: List<*>? = null
    var pendingModels: List<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.result = p1
        label = label or Int.MIN_VALUE
        return synchronizer.processModels(null, null, this)
    }
}
