/*
 * Holds the NotificationParam values for two notices: a single shared bonus-warning notice that
 * has a string id and a title only, and a delivery-unavailable notice that has a title and an
 * action label.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

object CartNotificationParams {

    @JvmField
    val bonusWarningParam = NotificationParam(
        id = "BONUS_WARNING_NOTIFICATION_PARAM",
        title = ResourceString(R.string.feature_ordering_bonus_warning, null)
    )

    /**
     * Returns a new instance on each call, unlike bonusWarningParam, and its action text reuses
     * the price-changed action string resource.
     */
    @JvmStatic
    fun deliveryUnavailableParam(): NotificationParam =
        NotificationParam(
            id = "delivery_unavailable",
            title = ResourceString(R.string.feature_ordering_cart_notification_delivery_unavailable, null),
            action = ResourceString(R.string.feature_ordering_cart_notification_price_changed_action, null)
        )
}
