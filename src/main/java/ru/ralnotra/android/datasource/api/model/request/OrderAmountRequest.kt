/*
 * Body that asks the server to work out an order's amount for a store. It carries regular and
 * special products, an optional way of getting the order, optional coordinates and a flag that
 * includes the loyalty calculation.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import com.google.gson.annotations.SerializedName

/**
 * Only specialProducts changes its JSON key, to spProducts. The other SerializedName keys equal
 * their property names, and wayOfGet may be null here.
 */
data class OrderAmountRequest(
    @SerializedName("storeId") private val storeId: String,
    @SerializedName("wayOfGet") private val wayOfGet: Int?,
    private val products: List<OrderProductDto>,
    @SerializedName("spProducts") private val specialProducts: List<OrderSpecialProductDto>,
    @SerializedName("coordinates") private val coordinates: Location?,
    @SerializedName("calculateLoyalty") private val calculateLoyalty: Boolean
)
