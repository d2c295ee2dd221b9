package unnamed

/**
 * Продолжение приостанавливаемой функции anchoredDrag: сохраняет полученный результат,
 * помечает продолжение и повторно входит в функцию.
 */
@ac4(c = "androidx.compose.material.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = [523], m = "anchoredDrag")
class AnchoredDragContinuation(
    @JvmField val state: b90<Any?>,
    completion: kx3
) : kx3(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    final override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001, a negative
        // number.
        label = label or Int.MIN_VALUE
        // Re-enters the function with this continuation after the result has been saved.
        return state.a(null, null, this)
    }
}
