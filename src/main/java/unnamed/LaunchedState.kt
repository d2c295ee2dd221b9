/*
 * Sealed set of launch states: a stored effect, idle, and two active forms, one holding a block
 * that produces T and one marking done.
 */
package unnamed

sealed class LaunchedState<out T> {
    class EffectState(val effect: suspend () -> Unit) : LaunchedState<Nothing>()
    class IdleState : LaunchedState<Nothing>()

    sealed class ActiveState<T> : LaunchedState<T>() {
        class ActiveBlock<T>(val block: suspend () -> T) : ActiveState<T>()
        class DoneState<T> : ActiveState<T>()
    }
}
