/*
 * Three singleton states for a load: idle, in progress, or failed.
 */
package unnamed

sealed class LoadState2 {
    object IdleState : LoadState2()
    object LoadingState : LoadState2()
    object FailedState : LoadState2()
}
