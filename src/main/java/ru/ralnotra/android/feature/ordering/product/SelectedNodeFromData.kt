/*
 * Updates the selected child node when the node list changes, by matching each node's product id
 * as a string against the selected product id. It mirrors SelectedNodeFromSelection with swapped
 * counters.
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
class SelectedNodeFromData(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MutableLiveData<SimpleOrderingProductNode?>,
    private val source: LiveData<SizeSelectionData>
) : (List<SimpleOrderingProductNode>) -> Unit {

    /**
     * Синхронизация при обновлении дочерних нод.
     */
    override fun invoke(nodes: List<SimpleOrderingProductNode>) {
        // The own counter advances before the guard, even when the call returns.
        version.element++
        if (sourceVersion.element < 0) {
            return
        }
        // data is unwrapped with !! inside the lambda, so it is dereferenced only when nodes is
        // non-empty.
        val data = source.value
        // An empty list or no matching id writes null to the target.
        target.value = nodes.find { node ->
            node.product.productId.toString() == data!!.selectedProductId
        }
    }
}
