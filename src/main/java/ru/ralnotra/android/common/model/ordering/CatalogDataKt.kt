/*
 * Builds CatalogData from a prices response by indexing its items by numeric id and filing each
 * value-meal combo under one product it contains; with no items the result is null.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.PricesResponse
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

fun PricesResponse.toCatalogData(): CatalogData? = items
        ?.mapKeys { it.key.toLong() }
        ?.let { map ->
            val comboToProductMap = LinkedHashMap<Long, MutableList<Long>>()
            // For each value meal, keep only composition entries that are required (minQuantity
            // above 0) and resolve to a plain PRODUCT item.
            map
                .filter { it.value.productClass == ProductClass.VALUE_MEAL }
                .map { comboItem ->
                    comboItem to comboItem.value.composition
                        ?.filter { dto ->
                            (dto.minQuantity ?: 0) > 0 && map[dto.productId?.toLong() ?: -1]?.productClass == ProductClass.PRODUCT
                        }
                }.forEach {
                    try {
                        // The last kept entry picks the product, and its equivalent id wins if
                        // set, so combo 500 ending with product 20, whose equivalent is 21, is
                        // filed under 21.
                        var productId = it.second?.lastOrNull()?.productId?.toLong()
                        productId = map[productId]?.equivalent?.toLong() ?: productId
                        if (productId != null) {
                            (comboToProductMap.getOrPut(productId) { ArrayList() }).add(it.first.key)
                        }
                    } catch (e: Throwable) {
                        // combos with a malformed product id are skipped
                    }
                }
            CatalogData(map, comboToProductMap)
        }
