/*
 * Same quantity computation, triggered by the availability source. Here the emitted value is the
 * availability, and the selection is read from the combined source.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection

class ProductQuantityCombineSecond(private val sourceVersion1: Ref.IntRef,private val version: Ref.IntRef,private val sourceVersion2: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val thisCombineWith: LiveData<*>,private val source2: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		sourceVersion1.element++
		if (version.element >= 0)
							if (sourceVersion2.element >= 0)
								thisApply.value = run {
			val selection = thisCombineWith.value as OrderingUserSelection?
			val data = it as ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.ProductAvailability?
			val quantity = selection?.quantity ?: 0
			val dataAvailability = (data as? OrderingProductCardViewModel.ProductAvailability.ProductMenuTypeAvailability)?.isAvailable ?: false
			// The limits are 99 for increasing and 1 for decreasing, and both need availability.
			// For example, quantity 5 and unavailable gives quantity 5 with both buttons disabled;
			// quantity 5 and available enables both.
			OrderingProductCardViewModel.QuantityData(quantity, dataAvailability && quantity < 99, dataAvailability && quantity > 1)
		}
	}
}
