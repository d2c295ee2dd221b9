/*
 * Body that repeats an order, giving a Long store id and a sale channel string.
 */
package ru.ralnotra.android.datasource.api.model.request

data class RepeatOrderRequest(
    private val storeId: Long,
    private val saleChannel: String
)
