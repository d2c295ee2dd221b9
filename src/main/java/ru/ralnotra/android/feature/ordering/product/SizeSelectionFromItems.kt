/*
 * Rebuilds SizeSelectionData when the size list changes. It also defines defaultSizeId, which
 * SizeSelectionFromNodes uses too. The write is gated on three counters: this callback's own
 * counter plus the counters of the other two inputs.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.SizeSelectionData
import ru.ralnotra.android.feature.ordering.shared.SizeItem

/**
 * Синхронизатор источника списка размеров для [SizeSelectionData].
 */
class SizeSelectionFromItems(
    private val itemsVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val nodesVersion: Ref.IntRef,
    private val target: MutableLiveData<SizeSelectionData>,
    private val selectedSize: LiveData<String?>,
    private val nodes: LiveData<List<SimpleOrderingProductNode>>
) : (List<SizeItem>) -> Unit {

    /**
     * Синхронизация при обновлении размеров.
     */
    override fun invoke(sizes: List<SizeItem>) {
        // The own counter is bumped before the guard, so later callbacks see it.
        itemsVersion.element++
        if (version.element < 0 || nodesVersion.element < 0) {
            // Both other counters must be non-negative before anything is built.
            return
        }
        // defaultSizeId falls back step by step. With sizes ["10","20"], node 10 unavailable, node
        // 20 available and selected "30", the result is "20". If no node is available it is "10",
        // and with no sizes it is the empty string.
        target.value = SizeSelectionData(
            selectedSize.value.defaultSizeId(sizes, nodes.value!!),
            sizes
        )
    }
}

/**
 * Выбирает размер: сначала заданный, затем первый с доступным продуктом,
 * затем первый с любым продуктом, иначе пустую строку.
 */
internal fun String?.defaultSizeId(
    sizes: List<SizeItem>,
    nodes: List<SimpleOrderingProductNode>
): String =
    sizes.find { size -> size.sizeId == this }?.sizeId
        ?: sizes.find { size ->
            nodes.any { node ->
                node.isAvailable && node.product.productId.toString() == size.sizeId
            }
        }?.sizeId
        ?: sizes.find { size ->
            nodes.any { node -> node.product.productId.toString() == size.sizeId }
        }?.sizeId
        ?: ""
