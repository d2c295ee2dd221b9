/*
 * Turns a successful catalog result into per-partner product lists with availability applied, and
 * pushes them into a MediatorLiveData. Each invoke takes a Result whose success payload is a pair
 * of catalog data and products. For every partner entry it resolves product ids to products, runs
 * them through CatalogAvailabilityChecker with the menu type and current day time, and keys the
 * output by partner code. Errors are forwarded unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.restaurants.MenuType

class CatalogProductsMapper(
    val invocationCounter: Ref.IntRef,
    val requestState: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Result<Any?>>,
    val dayTimeSource: LiveData<DayTime>,
    val partnerEntries: ArrayList<PartnerSource.Entry>,
    val partnerSource: PartnerSource,
    val menuType: MenuType
) : Function1<Any?, Unit> {
    override fun invoke(
        it: Any?
    ) {
        // The counter grows on every call, including calls that stop at the state check below.
        ++invocationCounter.element
        if (requestState.element < 0) return
        val dayTime = dayTimeSource.value
        var result = it as Result<Any?>
        when (result) {
            is Result.Success -> {
                val pair = result.data as Pair<CatalogData, List<Product>>
                val catalogData = pair.first
                val products = pair.second
                val entries = partnerEntries
                // The linked map keeps partner entry order; capacity is at least 16, so 3 entries
                // still allocate 16.
                val map = LinkedHashMap<String, Any?>(entries.size.coerceAtLeast(16))
                for (item in entries) {
                    val partnerCode = item.partnerCode
                    // Unknown ids fall back to a default product
                    val availabilityProducts = (item.productIds as Iterable<Long>).map { productId ->
                        products.firstOrNull { it.productId == productId } ?: Product.createDefault(productId)
                    }
                    val products = CatalogAvailabilityChecker.checkAvailability(
                        products = availabilityProducts,
                        productsMap = catalogData.productsMap,
                        menuType = menuType,
                        dayTime = dayTime
                    )
                    // A repeated partner code overwrites the earlier list.
                    map[partnerCode] = products
                }
                result = Result.Success<Any?>(map)
            }
            is Result.Error -> {}
        }
        // Setting value must happen on the main thread; an Error result arrives here exactly as
        // received.
        resultLiveData.value = result
    }
}
