/*
 * Closed set of load states; only Failed carries a Failure payload.
 */
package ru.ralnotra.android.common.model

sealed class LoadState {
    object Succeed : LoadState()
    object ShimmerLoading : LoadState()
    object Running : LoadState()
    data class Failed(val failure: Failure) : LoadState()
}
