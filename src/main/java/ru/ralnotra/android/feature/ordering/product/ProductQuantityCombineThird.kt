/*
 * Same quantity computation, triggered by the third source. Its emitted value is ignored, so an
 * emission only forces recalculation from the latest selection and availability.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection

class ProductQuantityCombineThird(private val sourceVersion2: Ref.IntRef,private val version: Ref.IntRef,private val sourceVersion1: Ref.IntRef,private val thisApply: MediatorLiveData<Any>,private val thisCombineWith: LiveData<*>,private val source1: LiveData<*>) : Function1<Any?,Unit> {
	override fun invoke(it: Any?) {
		sourceVersion2.element++
		if (version.element >= 0)
							if (sourceVersion1.element >= 0)
								thisApply.value = run {
			val data = thisCombineWith.value as OrderingUserSelection?
			val data2 = source1.value as ru.ralnotra.android.feature.ordering.product.OrderingProductCardViewModel.ProductAvailability?
			val quantity = data?.quantity ?: 0
			// For example, quantity 0 from a null selection with available stock still enables
			// increase but disables decrease, because 0 is not above 1.
			val dataAvailability = (data2 as? OrderingProductCardViewModel.ProductAvailability.ProductMenuTypeAvailability)?.isAvailable ?: false
			OrderingProductCardViewModel.QuantityData(quantity, dataAvailability && quantity < 99, dataAvailability && quantity > 1)
		}
	}
}
