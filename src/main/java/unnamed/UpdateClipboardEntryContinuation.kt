/*
 * Continuation used when TextFieldSelectionManager.updateClipboardEntry suspends. On resume it
 * stores the result, sets the top bit of label and calls updateClipboardEntry again, returning
 * whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

class UpdateClipboardEntryContinuation(val selectionManager: TextFieldSelectionManager, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    var owner: TextFieldSelectionManager? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        this.label = this.label or Int.MIN_VALUE
        return selectionManager.updateClipboardEntry(this)
    }
}
