/*
 * Lists the eight order statuses treated as banner-eligible, kept at file level and internal to
 * the module.
 */
@file:JvmName("OrderViewModelKt")

package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.ordering.OrderStatus

internal val AVAILABLE_BANNER_STATUSES = listOf(
    OrderStatus.WAIT_FOR_GET,
    OrderStatus.WAIT_FOR_PAY_COMPLETE,
    OrderStatus.WAIT_FOR_CALL,
    OrderStatus.PAY_COMPLETE_ERROR,
    OrderStatus.PAY_COMPLETE,
    OrderStatus.COMPLETE_MCAUTO,
    OrderStatus.COMPLETE_OTHER,
    OrderStatus.REFUNDED
)
