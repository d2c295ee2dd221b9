/*
 * Body that names an order by a string id and its store by a Long id.
 */
package ru.ralnotra.android.datasource.api.model.request

class OrderCompleteRequest(
    private val orderId: String,
    private val storeId: Long
)
