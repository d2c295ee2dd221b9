package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Not a data class, so two instances with identical contents compare unequal.
 */
class CatalogPricesResponse(
    val items: List<ProductPrice>?,
    @Alias("id") val storeId: String?
)
