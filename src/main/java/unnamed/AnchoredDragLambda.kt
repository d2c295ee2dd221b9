/*
 * Suspending action that runs the drag block, with the state's drag scope as receiver, on anchors
 * supplied by a helper given a DatabaseDaoProvider over the state.
 */
package unnamed

class AnchoredDragLambda(
    val draggableState: LazyState<Any>,
    val dragBlock: suspend AnchoredDragReceiver.(AnchorSet<Any>) -> Unit
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val action = DatabaseDaoProvider(draggableState, 0)
        androidx.compose.material3.internal.a.a(action) { newAnchors ->
            draggableState.dragScope.dragBlock(newAnchors)
        }
    }

}
