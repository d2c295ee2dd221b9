/*
 * Immutable UI state for the online orders list: loaded cards, refresh and paging flags, an
 * optional error, a target order, repeat-order products and toast visibility.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString

data class OnlineOrdersState(
        val items: List<OnlineOrderCardUiState> = emptyList(),
        val isRefreshing: Boolean = false,
        val isLoadingMore: Boolean = false,
        val errorMessage: IResourceString? = null,
        val endReached: Boolean = false,
        val targetOrderId: String? = null,
        val repeatOrderState: ProductsState? = null,
        val isProductsAddedToastVisible: Boolean = false
) : OnlineOrdersItem
