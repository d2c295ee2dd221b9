/*
 * Decides whether the chosen products of an offer's product sets can be ordered at the given time
 * and, when a menu type is passed, for that menu type. A set with exactly one product needs that
 * product to pass, a set with several needs at least one passing product, and an empty set is not
 * checked at all. Availability (catalog entry, outage, time limits) is checked for all sets before
 * any menu-type check, so Unavailable wins over UnavailableByMenuType.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class CheckProductSetsForOrdering {

    /**
     * проверка доступности продуктов в наборах на дату и время
     * @param productSets набор выбраных продуктов
     * @param catalog каталог продуктов
     *
     * @return Available - если все продукты в наборах доступны, Unavailable - если какой-либо продукт или набор
     * недоступен, UnavailableByMenuType - если недоступен для указанного типа меню
     */
    operator fun invoke(
        productSets: Map<String, List<Product>>,
        catalog: Map<Long, CatalogItemDto>,
        type: MenuType?,
        currentTime: DayTime
    ): OfferCheckResult {
        // singleOrNull drops both empty sets and sets with several products, and a product missing
        // from the catalog fails because null is not equal to true.
        val notAutoSelectableSelectedProducts = productSets.mapNotNull {
            it.value.singleOrNull()
        }.filter {
            catalog[it.productId]?.isNotInOutage(catalog) == true && it.isAvailableAccordingToTimeLimits(
                currentTime
            )
        }

        // Any single-product set whose product was filtered out makes the counts differ, e.g. 3
        // single-product sets with 2 passing gives 2 != 3.
        if (notAutoSelectableSelectedProducts.size != productSets.mapNotNull { it.value.singleOrNull() }.size) {
            return OfferCheckResult.Unavailable
        }

        if (type != null) {
            if (notAutoSelectableSelectedProducts.any { !it.isAvailableFor(type) }) {
                return OfferCheckResult.UnavailableByMenuType(type)
            }
        }

        val autoSelectableSelectedProducts = productSets.values.filter { it.size > 1 }.map {
            it.filter { product ->
                catalog[product.productId]?.isNotInOutage(catalog) == true && product.isAvailableAccordingToTimeLimits(
                    currentTime
                )
            }
        }

        // A multi-product set passes if at least one of its products survives the filter above.
        if (autoSelectableSelectedProducts.any { it.isEmpty() }) {
            return OfferCheckResult.Unavailable
        }

        if (type != null) {
            // Only already available products are tested, so for a set [A, B] where only A is
            // available and only B fits the menu type, the result is UnavailableByMenuType.
            val result = autoSelectableSelectedProducts.map { productSet ->
                productSet.filter { product ->
                    product.isAvailableFor(type)
                }
            }

            if (result.any { it.isEmpty() }) {
                return OfferCheckResult.UnavailableByMenuType(type)
            }
        }

        return OfferCheckResult.Available
    }

}
