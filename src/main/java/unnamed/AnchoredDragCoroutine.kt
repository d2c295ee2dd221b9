/*
 * Sets the state's drag target, then runs the block through a helper call, passing the state's
 * offset holder and the anchors and value that helper supplies.
 */
package unnamed

internal class AnchoredDragCoroutine(
    private val state: LazyState<Any>,
    private val target: Any,
    private val block: suspend (FloatPairSetter, AnchorSet<Any>, Any) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.setDragTarget(target)
        androidx.compose.material3.internal.a(LazyFactory5(state, 0)) {
            block(state.offsetHolder, it.anchors, it.value)
        }
    }

}
