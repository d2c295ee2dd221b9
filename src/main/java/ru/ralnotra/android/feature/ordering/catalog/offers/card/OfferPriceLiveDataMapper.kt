/*
 * Turns a combined Triple into a LiveData that emits the total price of an offer's products,
 * computed in a coroutine on the given context. The Triple holds product selections by key, the
 * ordering context and an optional bound offer result.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.ordering.OrderingOfferData

class OfferPriceLiveDataMapper(
    private val coroutineContext: CoroutineContext
) : Function1<Any?, LiveData<Double>> {

    override fun invoke(originalValue: Any?): LiveData<Double> {
        return liveData(coroutineContext) {
            // The untyped input must be exactly this Triple; any other shape fails the cast inside
            // the coroutine.
            @Suppress("UNCHECKED_CAST")
            val productSelections = (originalValue as Triple<
                    Map<String, OrderingOfferProductSelections>,
                    OrderingContext,
                    Result<BoundData<OrderingOfferData>>?
                    >).first.values
            val (_, orderingContext, bindOfferResult) = originalValue
            // Example: two selections priced 150.0 and 80.5 emit 230.5, and an empty map emits
            // 0.0.
            var sum = 0.0
            productSelections.forEach { productSelections ->
                sum += productSelections.product.calculatePrice(
                    productSelections.selections,
                    orderingContext.availableMenus.availableNow ?: return@liveData,
                    bindOfferResult?.getOrNull()?.data?.offer?.punch?.inProgress ?: false,
                    orderingContext.currentTime,
                    DistributionChannelParameter.SkipDistributionCheck
                )
            }
            emit(sum)
        }
    }
}
