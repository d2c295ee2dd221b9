package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toNumericPriceString
import ru.ralnotra.android.domain.ordering.TimingState
import ru.ralnotra.android.feature.ordering.R

/**
 * Two notifications with equal fields hash alike.
 */
data class NotificationItem(
    override val id: String,
    val text: IResourceString,
    val action: IResourceString? = null,
    val closable: Boolean = false,
) : IItem {

    /**
     * Computed once at construction; safe because every property is val.
     */
    override val contentHash = hashCode()

    companion object {

        /**
         * The notice for a total outside the allowed range, null inside it; its id is the one the
         * cart's amount-limit sources use.
         */
        fun createAmountLimit(amount: Double, range: IntRange): NotificationItem? = when {
            amount > range.last -> ResourceString(
                R.string.feature_ordering_cart_notification_amount_over_limit,
                arrayOf(range.last.toNumericPriceString())
            )
            amount < range.first -> ResourceString(
                R.string.feature_ordering_cart_notification_amount_lower_limit,
                arrayOf(range.first.toNumericPriceString(), (range.first - 1).toNumericPriceString())
            )
            else -> null
        }?.let { NotificationItem(id = "amount_limit_notification", text = it) }

        /**
         * Only a coming menu change gives a notice, with the change time and the order-before time.
         */
        fun fromTimingState(state: TimingState): NotificationItem? =
            (state as? TimingState.MenuChange)?.let {
                NotificationItem(
                    id = "menu_notification",
                    text = ResourceString(R.string.feature_ordering_menu_type_info, it.menuChangeTime, it.orderBefore)
                )
            }
    }
}
