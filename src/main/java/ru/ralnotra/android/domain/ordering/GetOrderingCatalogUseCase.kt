/*
 * Loads the bound ordering catalog and, when product ids are queried, narrows it to those products
 * plus every addon reachable from them. The invoke method asks the prices repository for the whole
 * catalog, then maps each Success through a filter built by the recursive getAddonIdsFor walk,
 * which gathers choice, composition and can-add ids through getAddonIds. Errors pass through
 * unchanged.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.domain.catalog.PricesRepository

class GetOrderingCatalogUseCase @Inject constructor(
    @Ordering private val pricesRepository: PricesRepository
) {

    operator fun invoke(params: BindParams<Set<Long>>): LiveData<Result<CatalogData>> {
        val wholeCatalog = pricesRepository.getLiveBoundPrices(
            params.bind.bindType,
            params.bind.bindId,
            params.invalidate
        )
        val queriedIds = params.bind.data
        // An empty id set means no filtering at all, so the repository LiveData is returned as is
        // rather than mapped.
        if (queriedIds.isEmpty()) {
            return wholeCatalog
        }
        return wholeCatalog.map { resultWholeCatalog ->
            when (resultWholeCatalog) {
                is Result.Success -> {
                    var data = resultWholeCatalog.data
                    // Keep only the queried products and everything reachable from them as addons
                    val neededProductsIds = mutableSetOf<Long>()
                    queriedIds.forEach { productId ->
                        neededProductsIds.add((productId))
                        // Example: querying 1, where 1 lists addon 2 and 2 lists addon 3, adds 1,
                        // 2 and 3; a queried id missing from productsMap still enters the set but
                        // contributes no addons.
                        neededProductsIds.addAll(data.productsMap.getAddonIdsFor(productId))
                    }

                    val filteredProducts = data.productsMap.filterKeys(neededProductsIds::contains)
                    // Only products are filtered; mcCombosMap is carried over whole, so combos are
                    // not narrowed by the queried ids.
                    data = CatalogData(filteredProducts, data.mcCombosMap)

                    Result.Success(data)
                }
                is Result.Error -> {
                    resultWholeCatalog
                }
            }
        }
    }

    companion object {

        // Collects addon ids of the product recursively, including addons of addons
        fun Map<Long, CatalogItemDto>.getAddonIdsFor(productId: Long, visited: MutableSet<Long> = mutableSetOf(productId)): List<Long> {
            // Results are appended depth first, so each addon is followed by its own addons before
            // its next sibling is visited.
            val result = mutableListOf<Long>()

            get(productId)?.getAddonIds()?.forEach { addonId ->
                // Each id is walked once, so a product reachable from its own addons ends the
                // walk; a missing id just yields an empty list.
                if (visited.add(addonId)) {
                    result.add((addonId))
                    result.addAll((getAddonIdsFor(addonId, visited)))
                }
            }

            return result
        }

        /**
         * Ids are gathered in the order choices, composition, canAdds, with duplicates kept here
         * and dropped later by the caller's visited set; each productId goes through
         * String.toLong, which throws NumberFormatException for a non-numeric string.
         */
        private fun CatalogItemDto.getAddonIds(): List<Long> {
            val result = mutableListOf<Long>()

            choices?.forEach { choiceItem ->
                choiceItem.productId?.let(String::toLong)?.let(result::add)
            }

            composition?.forEach { compositionItem ->
                compositionItem.productId?.let(String::toLong)?.let(result::add)
            }
            canAdds?.forEach { addableItem ->
                addableItem.productId?.let(String::toLong)?.let(result::add)
            }
            return result
        }
    }
}
