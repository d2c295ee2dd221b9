/*
 * Updates the selected child node when the user's size selection data changes, matching node
 * product ids as strings against selectedProductId. It shares its target with SelectedNodeFromData
 * and uses swapped counters.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.SizeSelectionData

/**
 * Определяет выбранную дочернюю ноду по выбору пользователя.
 */
class SelectedNodeFromSelection(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val target: MutableLiveData<SimpleOrderingProductNode?>,
    private val selectedNodes: LiveData<List<SimpleOrderingProductNode>>
) : (SizeSelectionData) -> Unit {

    /**
     * Синхронизация при обновлении данных выбора пользователя.
     */
    override fun invoke(data: SizeSelectionData) {
        // This counter is incremented first, so it moves even when the guard returns.
        sourceVersion.element++
        if (version.element < 0) {
            return
        }
        // selectedNodes.value must be set or !! throws; for id "42" against nodes 41 and 43 the
        // target becomes null.
        target.value = selectedNodes.value!!.find { node ->
            node.product.productId.toString() == data.selectedProductId
        }
    }
}
