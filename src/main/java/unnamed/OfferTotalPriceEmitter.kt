/*
 * Computes the cart's total price from the holder's selections and ordering context, then emits it
 * once into the LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

@Suppress("CyclomaticComplexMethod", "LongMethod")
suspend fun LiveDataScope<Double>.emitOfferTotal(
    holder: CartDataHolder,
    viewModel: OrderingOfferCardViewModel
) {
    val selections = holder.selections
    val orderingContext = holder.orderingContext
    // data must be OfferCardData or null; when there is no result, offer is null and isPunched
    // below is false.
    val offerCardSource = holder.result.getOrNull()?.data as OfferCardData?
    val offer = offerCardSource?.offer

    // Each selection's price is added to a 0.0 start: prices 100.0 and 50.5 emit 150.5, and no
    // selections emit 0.0.
    val finalPrice = selections.values.fold(0.0) { sum, selection ->
        val product = selection.product
        val portion = selection.selections

        val portionSizeList = orderingContext.availableMenus.menuType
        val isPunched = offer?.punch?.isPunched ?: false

        return@fold sum + product.calculatePrice(
            portion,
            portionSizeList,
            isPunched,
            orderingContext.currentTime,
            DistributionChannelParameter.CheckDistributionChannel(viewModel.currentChannel())
        )
    }

    emit(finalPrice)
}
