/*
 * Defines the ordering feature's notification parameters: a shared bonus warning and a
 * delivery-unavailable notice whose tag is public so callers can recognise it.
 */
package ru.ralnotra.android.feature.ordering.shared.common

import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.ordering.shared.R

const val DELIVERY_UNAVAILABLE_TAG = "delivery_unavailable"

internal val BONUS_WARNING_NOTIFICATION_PARAM = NotificationParam(
    tag = "BONUS_WARNING_NOTIFICATION_PARAM",
    message = ResourceString(R.string.feature_ordering_bonus_warning)
)

/**
 * Unlike the value above, this getter builds a new NotificationParam on every access.
 */
internal val DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM
    get() = NotificationParam(
        tag = DELIVERY_UNAVAILABLE_TAG,
        message = ResourceString(R.string.feature_ordering_cart_notification_delivery_unavailable),
        negativeBtn = ResourceString(R.string.feature_ordering_cart_notification_price_changed_action)
    )
