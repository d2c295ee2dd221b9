/*
 * Immutable list state holding order cards, refresh and paging flags and an optional error; the
 * defaults describe an empty, idle list.
 */
package unnamed

import ru.ralnotra.android.common.viewmodel.compose.BaseState

data class OfflineOrdersState(
    val items: List<OfflineOrderCardUiState> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val endReached: Boolean = false,
    val errorMessage: ErrorMessage? = null
) : BaseState
