package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import unnamed.Alias

/**
 * wayOfGet is nullable and specialProducts is not, which is the opposite of OrderRequest. Keep
 * this in mind when building both from the same cart. calculateLoyalty has no default and must
 * always be given.
 */
data class OrderAmountRequest(
    @Alias("storeId") private val storeId: String,
    @Alias("wayOfGet") private val wayOfGet: Int?,
    private val products: List<OrderProductDto>,
    @Alias("spProducts") private val specialProducts: List<OrderSpecialProductDto>,
    @Alias("coordinates") private val coordinates: Location?,
    @Alias("calculateLoyalty") private val calculateLoyalty: Boolean
)
