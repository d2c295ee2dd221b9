/*
 * Holds an order id and a version in private fields with no getters.
 */
package ru.ralnotra.android.common.model.ordering

class OrderCancelRequest(
    private val orderId: String,
    private val versionPos: Int
)
