/*
 * Keeps the state of a suspended OkioWriteScope.writeData call: file handles, sink, result and
 * label. Resuming stores the result, sets the label's sign bit and calls writeData again with
 * itself.
 */
package unnamed

import okio.BufferedSink
import okio.FileHandle

class OkioWriteDataContinuation(
        val scope: OkioWriteScope<Any?>,
        completion: SuspendContinuation4?,
) : SuspendContinuation4(completion) {
        var file: FileHandle? = null
        var tempFile: FileHandle? = null
        var sink: BufferedSink? = null
        var result: Any? = null
        var label: Int = 0
        override fun invokeSuspend(value: Any?): Any? {
                result = value
                label = label or Integer.MIN_VALUE
                return scope.writeData(null, this)
        }
}
