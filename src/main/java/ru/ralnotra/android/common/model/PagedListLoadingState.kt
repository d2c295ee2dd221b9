/*
 * Sealed set of paging load states; ERROR holds the failure and an optional suspend retry action.
 */
package ru.ralnotra.android.common.model

sealed class PagedListLoadingState {
    data class ERROR(
        val failure: Failure,
        val retry: (suspend () -> Unit)?
    ) : PagedListLoadingState()

    object LOADING_NEXT_PAGE : PagedListLoadingState()
    object LOADING_ALL : PagedListLoadingState()
    object DONE : PagedListLoadingState()
}
