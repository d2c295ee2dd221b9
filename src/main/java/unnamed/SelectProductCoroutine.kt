/*
 * Selects a product by id for FavoriteProductSelectorViewModel and marks that list item as loading
 * while the request runs. The code first clears any earlier error and flags the matching item. It
 * then calls fetchByKey with the product id and the view model's current selectedId. On success it
 * clears lastText and sets loadingHolder to idle. On error it stores the failure as a throwable
 * and turns loading off for that item.
 */
package unnamed

import kotlinx.coroutines.flow.update
import ru.ralnotra.android.common.model.Result

internal class SelectProductCoroutine(
    val viewModel: FavoriteProductSelectorViewModel,
    val productId: String,
) {
    suspend fun run() {
        val flow = viewModel.flow
        val holder = viewModel.stateHolder
        holder.update { it.copy(error = null) }
        // lastText stays equal to productId if the request fails, because only the success branch
        // clears it.
        viewModel.lastText = productId
        // Only items whose id equals productId change; for items a and b with productId b, only b
        // gets loading true.
        val items = flow.value.items.map { if (it.id == productId) it.copyWithLoading(true) else it }
        holder.update { it.copy(items = items) }
        val useCase = viewModel.useCase
        val selectedId = viewModel.selectedId

        when (val result = useCase.dataRequests.fetchByKey(productId, selectedId)) {
            is Result.Success<*> -> {
                viewModel.lastText = ""
                val loadingHolder = viewModel.loadingHolder
                loadingHolder.update { ProductSelectionState.idle }
            }
            is Result.Error -> {
                holder.update { it.copy(error = result.failure.asThrowable()) }
                // Reads flow.value again after the request instead of reusing items, so the
                // loading flag is cleared on the current list.
                val errorItems = flow.value.items.map { if (it.id == productId) it.copyWithLoading(false) else it }
                holder.update { it.copy(items = errorItems) }
            }
        }
    }
}
