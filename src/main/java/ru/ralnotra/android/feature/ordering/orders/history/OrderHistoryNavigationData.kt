package ru.ralnotra.android.feature.ordering.orders.history

/**
 * Data required for navigation to the order details
 *
 * @param id order id
 * @param orderNumber order number
 */
data class OrderHistoryNavigationData(
    val id: String,
    val orderNumber: String?
)
