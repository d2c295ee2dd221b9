/*
 * A callback that counts every call and, once all three filter refs are non-negative, rebuilds the
 * catalog filter state from the product list it receives and publishes it as a Success on
 * resultLiveData. It reads the schedule, day-time and all-entries sources at call time. It keeps
 * only listed ids found in that list whose catalog item is a product or value meal. It marks each
 * available only when the catalog item, the current menu type and the current time all allow it.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

/**
 * The Ref fields are held by reference, so their counts are shared with any code holding the same
 * Ref objects.
 */
class OnlineOrderCatalogState(
    val updateCount: Ref.IntRef,
    val productFilter: Ref.IntRef,
    val dayPartFilter: Ref.IntRef,
    val timeFilter: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Result<BoundData<CatalogFilterState>>>,
    val allEntriesSource: LiveData<List<Product>>,
    val dayPartScheduleSource: LiveData<DayPartSchedule>,
    val currentDayTimeSource: LiveData<DayTime>,
    val productIds: Set<Number>,
    val boundData: BoundData<*>,
    val catalogItems: Map<Long, CatalogItemDto>,
    val offer: Offer?,
    val isOutOfMenu: Boolean
) : (Any?) -> Unit {

    override fun invoke(products: Any?) {
        // Incremented before the guard, so calls that publish nothing are counted too.
        updateCount.element++
        if (productFilter.element >= 0 && dayPartFilter.element >= 0 && timeFilter.element >= 0) {
            val allEntries = allEntriesSource.value
            val dayPartSchedule = dayPartScheduleSource.value
            val currentDayTime = currentDayTimeSource.value
            // The argument must be a non-null List; the cast does not check the element type, so
            // wrong elements fail later, when productId is read.
            @Suppress("UNCHECKED_CAST")
            val allProducts = products as List<Product>
            // Null when there is no schedule or nothing is available now; every entry is then
            // marked unavailable rather than dropped.
            val menuType = dayPartSchedule?.availableNow?.menuType

            // Entries follow productIds' order and ids are compared as Long, so an Int 42 matches
            // productId 42L; if several products share an id, the first one wins.
            val entries = productIds.mapNotNull { id ->
                val productId = id.toLong()
                val product = allProducts.find { productId == it.productId }
                if (product != null) {
                    val productDto = catalogItems[product.productId]
                    if (productDto != null &&
                        (productDto.productClass == ProductClass.PRODUCT ||
                            productDto.productClass == ProductClass.VALUE_MEAL)
                    ) {
                        CatalogFilterState.Entry(
                            product,
                            productDto.isAvailableInCatalog(catalogItems)
                                && menuType != null
                                && product.isAvailableFor(menuType)
                                && product.isAvailableAt(currentDayTime)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Only the payload is replaced; bindType, message and detail are copied from
            // boundData.
            resultLiveData.value = Result.Success(
                BoundData(
                    boundData.bindType,
                    boundData.message,
                    CatalogFilterState(offer, isOutOfMenu, menuType, allEntries, entries),
                    boundData.detail
                )
            )
        }
    }
}
