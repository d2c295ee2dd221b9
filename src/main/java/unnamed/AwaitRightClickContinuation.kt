/*
 * Holds the suspended state of awaitFirstRightClickDown: on resume it stores the result, sets the
 * label's sign bit and calls that function again with this continuation.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt", f = "RightClickGestures.kt", l = [45], m = "awaitFirstRightClickDown")
class AwaitRightClickContinuation(completion: Continuation4?) : ContinuationImpl(completion) {
    var pointerHandler: PointerScope? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(invokeSuspend: Any?): Any? {
        this.result = invokeSuspend
        label = label or Integer.MIN_VALUE
        return RightClickGestures.awaitFirstRightClickDown(null, this)
    }
}
