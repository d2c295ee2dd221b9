package unnamed

/**
 * Returns true when both states are [EnterExitState.PostExit] and the holder's current state is not running.
 */
class PostExitStateCheck(
    val stateHolder: AnimationStateHolder
) : (EnterExitState, EnterExitState) -> Boolean {
    /**
     * The holder is queried only when both states are PostExit, because && short-circuits.
     */
    override fun invoke(initial: EnterExitState, target: EnterExitState): Boolean {
        return initial == EnterExitState.PostExit && target == EnterExitState.PostExit && !stateHolder.currentState().isRunning
    }
}
