/*
 * Holds the suspended state of a call to anchoredDrag on draggableState: each resume stores the
 * result, sets the sign bit of label and calls anchoredDrag again with this object.
 */
package unnamed

@DebugMetadata(c = "androidx.compose.material.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = [570], m = "anchoredDrag")
class AnchoredDragContinuation(
    val draggableState: DraggableStateHolder<Any?>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        label = label or Integer.MIN_VALUE
        return draggableState.anchoredDrag(null, null, null, this)
    }
}
