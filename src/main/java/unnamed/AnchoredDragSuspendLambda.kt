package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend callback that takes a scope and a velocity and passes the velocity to
 * stateHolder.dragTo.
 */
internal class AnchoredDragSuspendLambda(
    private val stateHolder: DraggableStateHolder<Any>,
) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(
        coroutineScopeHolder: CoroutineScope,
        velocity: Float
    ) {
        // The drag runs in its own child coroutine; this call returns right away.
        coroutineScopeHolder.launchDefault {
            stateHolder.dragTo(velocity)
        }
    }

}
