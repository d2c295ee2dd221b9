/*
 * Builds the product card's size selection when the selected size id emits. It bumps its own
 * shared version counter, then publishes to the mediator only once both other sources' counters
 * are non-negative.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.feature.ordering.shared.SizeItem

class ProductIdWithSizesCombineFirst(private val version: Ref.IntRef,private val source1Version: Ref.IntRef,private val source2Version: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val source1: LiveData<*>,private val source2: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		version.element++
		if (source1Version.element >= 0)
							if (source2Version.element >= 0)
								thisApply.value = run {
			// The size list must be non-null, and the product list is dereferenced only when the
			// selected id matches no size. For example, with sizes S and M, selected L and only M
			// available, the result is M; with no match at all it is an empty id.
			val list = source1.value as List<SizeItem>
			val list2 = source2.value as List<OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode>?
			val selectedSizeId = it as String?
			// Prefer the selected size, then a size whose product is available, then any size that has a product
			OrderingProductCardViewModel.SizeSelectionData((list.firstOrNull { sizeItem ->
				sizeItem.sizeId == selectedSizeId
			}?.sizeId ?: (list.firstOrNull { sizeItem ->
				list2!!.any { it.isAvailable && (sizeItem.sizeId == it.product.productId.toString()) }
			}?.sizeId ?: (list.firstOrNull { sizeItem ->
				list2!!.any { it.product.productId.toString() == sizeItem.sizeId }
			}?.sizeId
			?: ""))), list)
		}
	}
}
