/*
 * Rebuilds a mediator's value from catalog data each time it is called with a day time. On a
 * successful source result, every product id in each entry is replaced by the matching product
 * from the pair's second list, or by a default product if none matches. Those lists, the catalog
 * categories, the menu type and the time then go to the source's resolver, and the results are
 * keyed by entry name. An error result is passed on unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.restaurants.MenuType

/**
 * Select products from catalog by products id, adding default products for missing ids,
 * and resolve them for the given day time.
 */
class MenuProductsMapper(
    val invocationCount: IntHolder,
    val sourceCount: IntHolder,
    val mediator: MediatorLiveData<Result<*>>,
    val sourceLiveData: LiveData<Result<Pair<CatalogData, List<Product>>>>,
    val entries: ArrayList<MenuSourceDto.Entry>,
    val source: MenuSourceDto,
    val menuType: MenuType
) : (DayTime) -> Unit {

    override fun invoke(time: DayTime) {
        // The count goes up on every call, including calls that return early because sourceCount
        // is negative.
        invocationCount.value++
        if (sourceCount.value < 0) return
        // Any other value, including a null source value, throws NoWhenBranchMatchedException.
        val value = when (val result = sourceLiveData.value) {
            is Result.Success -> {
                val (catalog, freeCatalog) = result.data
                // If two entries share a name, associate keeps the later one.
                Result.Success(entries.associate { entry ->
                    val products = entry.ids.mapValues { (_, ymcProductIds) ->
                        ymcProductIds.map { ymcProductId ->
                            freeCatalog.firstOrNull { it.productId == ymcProductId }
                                ?: Product.createDefault(ymcProductId)
                        }
                    }
                    entry.name to source.resolver.resolveFilter(
                        products,
                        catalog.categories,
                        menuType,
                        time
                    )
                })
            }
            is Result.Error -> result
            else -> throw NoWhenBranchMatchedException()
        }
        mediator.value = value
    }
}
