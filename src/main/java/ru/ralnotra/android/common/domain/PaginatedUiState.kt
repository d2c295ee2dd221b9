/*
 * Sealed states of a paged list; because T is covariant, the states typed with Nothing fit a
 * PaginatedUiState of any item type.
 */
package ru.ralnotra.android.common.domain

import ru.ralnotra.android.common.model.Failure

sealed class PaginatedUiState<out T> {

    object Initial : PaginatedUiState<Nothing>()

    object Loading : PaginatedUiState<Nothing>()

    /**
     * Holds the items already loaded while another page is being fetched.
     */
    data class LoadingMore<out T>(
        val currentItems: List<T>
    ) : PaginatedUiState<T>()

    data class Success<out T>(
        val items: List<T>,
        val endReached: Boolean
    ) : PaginatedUiState<T>()

    data class Error(
        val failure: Failure
    ) : PaginatedUiState<Nothing>()
}
