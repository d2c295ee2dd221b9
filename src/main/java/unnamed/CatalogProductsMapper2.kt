/*
 * Turns each catalog result into a map from lottery entry name to the filter that
 * menuMapper.resolveFilter builds, then writes that map to resultLiveData. An error result is
 * written through unchanged. Each call bumps invocationCounter, and nothing is written while
 * sourceVersion is below zero.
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

class CatalogProductsMapper2(
    val invocationCounter: Ref.IntRef,
    val sourceVersion: Ref.IntRef,
    val resultLiveData: MediatorLiveData<Result<*>>,
    val dayTimeLiveData: LiveData<DayTime?>,
    val lotteryItems: ArrayList<MenuSource.Entry>,
    val catalogSource: MenuSource,
    val menuType: MenuType
) : Function1<Result<Pair<CatalogData, List<Product>>>, Unit> {

    override fun invoke(result: Result<Pair<CatalogData, List<Product>>>) {
        // Counted before the version check, so calls that are skipped still raise the counter.
        invocationCounter.element++
        if (sourceVersion.element < 0) return

        // Read once per call, and may be null while dayTimeLiveData has no value yet.
        val dayTime = dayTimeLiveData.value
        val lotteryValues = when (result) {
            is Result.Success -> {
                val (catalogData, products) = result.data
                // Entries that share a name collapse to one, because associate keeps the last pair
                // for a key.
                Result.Success(lotteryItems.associate { entry ->
                    entry.name to catalogSource.menuMapper.resolveFilter(
                        entry.productIds.mapValues { (_, ids) ->
                            // Products missing from the catalog are replaced with a stub for their id
                            ids.map { id -> products.firstOrNull { it.id == id } ?: Product.createStub(id) }
                        },
                        catalogData.productsMap,
                        menuType,
                        dayTime
                    )
                })
            }

            is Result.Error -> result
        }
        resultLiveData.value = lotteryValues
    }
}
