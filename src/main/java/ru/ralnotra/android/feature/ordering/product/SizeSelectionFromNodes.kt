/*
 * Rebuilds SizeSelectionData when the node list changes, with the same counter scheme and the same
 * defaultSizeId choice as SizeSelectionFromItems.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.SizeSelectionData
import ru.ralnotra.android.feature.ordering.shared.SizeItem

/**
 * Синхронизатор источника списка нод для [SizeSelectionData].
 * Обеспечивает согласованность данных и присваивание значения версии.
 */
class SizeSelectionFromNodes(
    private val nodesVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val itemsVersion: Ref.IntRef,
    private val target: MutableLiveData<SizeSelectionData>,
    private val selectedSize: LiveData<String?>,
    private val items: LiveData<List<SizeItem>>
) : (List<SimpleOrderingProductNode>) -> Unit {

    /**
     * Синхронизация при обновлении нод.
     */
    override fun invoke(nodes: List<SimpleOrderingProductNode>) {
        // The own counter advances before the guard.
        nodesVersion.element++
        if (version.element < 0 || itemsVersion.element < 0) {
            // No value is built while either the other input's counter or the item counter is
            // negative.
            return
        }
        // items.value must be non-null once the guard passes, or !! throws.
        val sizes = items.value!!
        // The fresh nodes argument is used directly instead of a LiveData value.
        target.value = SizeSelectionData(
            selectedSize.value.defaultSizeId(sizes, nodes),
            sizes
        )
    }
}
