// Stand-in for the app's backend, restaurants and order-history part: the order history
// (GET /api/v2/order/list/history, OrdersResponse), one page of the user's orders newest first,
// cut from the orders the stand-in holds (StubOrders.list) at the offset and limit the app sends.
package ru.ralnotra.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object StubRest {

    /** OrdersResponse: the page [offset, offset + limit) of the user's orders (`list` is newest first). */
    fun history(list: JsonObject, offset: Long, limit: Long): JsonObject = JsonObject().apply {
        add("items", JsonArray().apply {
            list.getAsJsonArray("items").drop(offset.toInt()).take(limit.toInt()).forEach(::add)
        })
    }
}
