/*
 * Screen states for a paged list; Initial, Loading and Error hold no items and extend
 * PaginatedUiState<Nothing>, so they fit any PaginatedUiState<T>.
 */
package ru.ralnotra.android.common.model

sealed class PaginatedUiState<out T> {

    object Initial : PaginatedUiState<Nothing>()

    object Loading : PaginatedUiState<Nothing>()

    data class Success<T>(
        val items: List<T>,
        val endReached: Boolean
    ) : PaginatedUiState<T>()

    data class LoadingMore<T>(
        val currentItems: List<T>
    ) : PaginatedUiState<T>()

    data class Error(
        val failure: Failure,
    ) : PaginatedUiState<Nothing>()

}
