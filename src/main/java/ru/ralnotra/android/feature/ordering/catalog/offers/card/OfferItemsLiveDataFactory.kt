/*
 * Builds a LiveData of card detail items for a loaded offer, running on the given coroutine
 * context. When invoked, it asks the view model's item creator for the items, passing the menus
 * available now from the current ordering context. It then clears the model's loading flag and
 * emits the list once.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

internal class OfferItemsLiveDataFactory(
    private val coroutineContext: CoroutineContext,
    private val model: OrderingOfferCardViewModel,
    private val offerDataResult: Result<Any>?,
    private val fullRestaurant: RestaurantExt?,
    private val choicesInfos: Map<String, Collection<ChoiceInfo>>,
    private val productSelections: Map<String, OrderingOfferProductSelections>,
    private val hasNoOrdering: Boolean,
) : Function1<Unit, LiveData<List<IDetail>>> {

    override fun invoke(unit: Unit): LiveData<List<IDetail>> {
        return liveData(coroutineContext) {
            // The offer result must be a Success holding BoundData of OrderingOfferData, or these
            // casts throw; the menu type is null while no ordering context is set.
            val itemsData = model.cardUiItemsCreator.createItems(
                ((offerDataResult as Result.Success<*>).data as BoundData<OrderingOfferData>),
                fullRestaurant,
                choicesInfos,
                menuType = model.orderingContextLive.value?.availableMenus?.availableNow,
                selections = productSelections.values,
                hasNoOrdering = hasNoOrdering
            )
            // Loading is switched off just before the created items are emitted.
            model._loading.value = false
            emit(itemsData)
        }
    }
}
