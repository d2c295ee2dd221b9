/*
 * Recomputes the quantity controls when the user selection emits, publishing only after both other
 * sources' version counters are non-negative.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection

class ProductQuantityCombineFirst(private val version: Ref.IntRef,private val source1Version: Ref.IntRef,private val source2Version: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val source1: LiveData<*>,private val source2: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		version.element++
		if (source1Version.element >= 0)
							if (source2Version.element >= 0)
								thisApply.value = run {
			val selection = it as OrderingUserSelection?
			val data = source1.value as ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.ProductAvailability?
			val quantity = selection?.quantity ?: 0
			// Anything other than a menu type availability counts as unavailable. For example,
			// quantity 1 and available gives increase enabled and decrease disabled, while
			// quantity 99 disables increase.
			val dataAvailability = (data as? OrderingProductCardViewModel.ProductAvailability.ProductMenuTypeAvailability)?.isAvailable ?: false
			OrderingProductCardViewModel.QuantityData(quantity, dataAvailability && quantity < 99, dataAvailability && quantity > 1)
		}
	}
}
