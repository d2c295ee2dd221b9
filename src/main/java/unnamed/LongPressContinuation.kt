/*
 * Holds the suspended state of awaitLongPressOrCancellation from Compose's drag gesture detector.
 * Its fields keep values across a suspension, and invokeSuspend stores the resumed result and
 * calls the function again with this continuation.
 */
package unnamed

@ac4(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = [1012],
    m = "awaitLongPressOrCancellation-rnUCldI"
)
class LongPressContinuation(completion: hx3<Any?>) : kx3(completion) {
    @JvmField
    var scope: ysd? = null

    @JvmField
    var objectRef: nqe? = null

    @JvmField
    var valueRef: iqe? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the call as a resumption of the suspended function
        label = label or Int.MIN_VALUE
        return DragGestureDetectorKt.`awaitLongPressOrCancellation-rnUCldI`(null, 0L, this)
    }
}
