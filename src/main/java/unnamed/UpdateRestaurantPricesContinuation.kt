/*
 * Fetches a restaurant's prices, saves them through the dispatcher, and returns Unit success or
 * the source's error.
 */
package unnamed

import ru.ralnotra.android.repository.catalog.impl.CatalogPricesRepository

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.toCatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.PricesResponse

suspend fun CatalogPricesRepository.innerUpdateRestaurantPrices(restaurantId: String) =
        when (val response = source.getStorePrices(restaurantId)) {
            is Result.Success<*> -> {
                val prices = response.value.items
                        .associate {
                            // Each product's single price fills all four CatalogItemDto fields;
                            // for a repeated product id, the last item wins.
                            it.productId to CatalogItemDto(it.price, it.price, it.price, it.price)
                        }
                // If toCatalogData gives null, nothing is saved, yet success is still returned.
                PricesResponse(prices)
                        .toCatalogData()
                        ?.let { dispatcher.savePrices(restaurantId, it) }

                Result.Success(Unit)
            }
            is Result.Error -> response
        }
