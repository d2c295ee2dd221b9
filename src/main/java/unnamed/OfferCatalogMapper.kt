/*
 * Rebuilds a catalog filter state for an offer each time an observed day-part schedule arrives,
 * and posts it into a MediatorLiveData as a success result. It reads the latest products, menu
 * types and day time from other LiveData sources. It keeps only products whose DTO is a plain
 * product or a value meal, and marks each as enabled or disabled. Shared Ref counters act as
 * guards: the sequence counter goes up on every call, and a negative value in any other counter
 * stops the update.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

class OfferCatalogMapper(
    val sequence: Ref.IntRef,
    val loadedCounter: Ref.IntRef,
    val pendingCounter: Ref.IntRef,
    val readyCounter: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Result<BoundData<CatalogFilterState>>>,
    val productsSource: LiveData<List<Product>>,
    val menuTypesSource: LiveData<List<MenuType>>,
    val dayTimeSource: LiveData<DayTime>,
    val productIds: Set<Long>,
    val resultTemplate: BoundData<*>,
    val dtoById: Map<Long, CatalogItemDto>,
    val offer: Offer,
    val showDisabled: Boolean
) : ObserverAdapter {

    override fun invoke(value: Any?): Any? {
        // The sequence is incremented even when the guard below returns early.
        sequence.element++
        if (loadedCounter.element < 0 || pendingCounter.element < 0 || readyCounter.element < 0) return Unit

        val products = productsSource.value
        val menuTypes = menuTypesSource.value
        val dayTime = dayTimeSource.value
        val schedule = value as DayPartSchedule?
        val menuType = schedule?.availableNow?.getMenuType()

        val items = ArrayList<CatalogFilterState.Item>()
        for (productId in productIds) {
            // A product missing from the products source, or a products source that is still null,
            // drops that id from the result.
            val product = products?.firstOrNull { it.productId == productId }
            val item = product?.let { baseProduct ->
                val dto = dtoById[baseProduct.productId]
                if (dto != null &&
                    (dto.productClass == ProductClass.PRODUCT ||
                        dto.productClass == ProductClass.VALUE_MEAL)
                ) {
                    val availableInCatalog = isAvailableInCatalog(dto, dtoById)
                    // A product counts as enabled only when the catalog reports it available, a
                    // menu type is active now and the product is available for it, and the product
                    // is available at the current day time. With no schedule, every item is
                    // disabled.
                    val isEnabled = availableInCatalog &&
                        (if (menuType != null) baseProduct.isAvailableFor(menuType) else false) &&
                        baseProduct.isAvailableAt(dayTime)
                    CatalogFilterState.Item(baseProduct, isEnabled)
                } else {
                    null
                }
            }
            if (item != null) {
                items.add(item)
            }
        }

        val state = CatalogFilterState(
            offer = offer,
            showDisabled = showDisabled,
            menuType = menuType,
            menuTypes = menuTypes,
            items = items
        )
        // Bind type, key and refreshing flag are copied from the template. Only the payload is
        // replaced.
        val data = BoundData(
            resultTemplate.getBindType(),
            resultTemplate.getKey(),
            state,
            resultTemplate.isRefreshing()
        )
        val success = Result.Success(data)
        // LiveData.setValue must run on the main thread.
        resultLiveData.value = success
        return Unit
    }
}
