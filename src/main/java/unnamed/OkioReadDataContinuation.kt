/*
 * Holds the suspended state of one OkioReadScope.readData$suspendImpl call: the scope, the store
 * and BufferedSource kept across a suspension, the last resumed value and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.BufferedSource
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.datastore.core.okio.OkioReadScope",
    f = "OkioStorage.kt",
    l = [180],
    m = "readData\$suspendImpl"
)
internal class OkioReadDataContinuation<T>(
    @kotlin.jvm.JvmField val scope: OkioReadScope<T>,
    delegate: ContinuationImpl?
) : ContinuationImpl(delegate) {
    @kotlin.jvm.JvmField
    var currentStore: OkioReadScope<T>? = null

    @kotlin.jvm.JvmField
    var source: BufferedSource? = null

    @kotlin.jvm.JvmField
    var result: Any? = null

    @kotlin.jvm.JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this object as a frame that has already started, so the
        // re-entered function reuses it instead of starting fresh.
        label = label or 0x80000000.toInt()
        return OkioReadScope.`readData$suspendImpl`(scope, this)
    }
}
