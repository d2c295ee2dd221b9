package ru.ralnotra.android.feature.ordering.orders.history

import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

val OrderInfo.isActive: Boolean
    get() = when {
        // A recoverable order always counts as active, whatever its channel or status.
        isRecoverable -> true
        else -> when (distributionChannel) {
            // Active restaurant statuses, matched by OrderStatus ordinal
            DistributionChannel.RESTAURANT -> when (status.ordinal) {
                0, 1, 2, 5, 6, 7, 8, 9, 13 -> true
                else -> false
            }

            DistributionChannel.DELIVERY -> when (status) {
                OrderStatus.NEW,
                OrderStatus.PAY_HOLD_IN_PROCESS,
                OrderStatus.PAY_HELD,
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.SEND_ERROR,
                OrderStatus.CLAIM_ACCEPTED,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.IN_DELIVERY -> true
                else -> false
            }
        }
    }

private const val PAGE_SIZE = 10
/**
 * Values passed to setSelector, where true activates the offline selector.
 */
const val OFFLINE_HISTORY = true
const val ONLINE_HISTORY = false
/**
 * Page positions in the ViewPager.
 */
const val ONLINE_ORDERS_FRAGMENT = 0
const val OFFLINE_ORDERS_FRAGMENT = 1
