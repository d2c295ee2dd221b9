/*
 * Holds a ResponseBody and a Buffer across suspensions of readBuffer. On resume it records the
 * result, sets the sign bit of label, and re-enters readBuffer with null and itself.
 */
package unnamed

import kotlin.coroutines.Continuation

import okio.Buffer

class ReadBufferContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var body: ResponseBody? = null
    @JvmField var buffer: Buffer? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return readBuffer(null, this)
    }
}
