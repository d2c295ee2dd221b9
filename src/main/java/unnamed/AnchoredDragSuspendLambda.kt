package unnamed

/**
 * Suspend callback that takes a scope and a velocity and passes the velocity to
 * stateHolder.dragTo.
 */
internal class AnchoredDragSuspendLambda(
    private val stateHolder: DraggableStateHolder<Any>,
) : suspend (CoroutineScopeHolder, Float) -> Unit {

    override suspend fun invoke(
        coroutineScopeHolder: CoroutineScopeHolder,
        velocity: Float
    ) {
        // The drag runs in its own child coroutine; this call returns right away.
        coroutineScopeHolder.launchDefault {
            stateHolder.dragTo(velocity)
        }
    }

}
