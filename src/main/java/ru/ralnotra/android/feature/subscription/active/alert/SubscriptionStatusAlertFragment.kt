/*
 * Shows a notice dialog for the outcome of a subscription payment and sends the user's choices on
 * to a view model. The static create picks a title, message and buttons from the status, and
 * stores the subscription type and status in the fragment arguments. Because of this, the values
 * are still there after the fragment is recreated. onCreate and both button callbacks read these
 * arguments back and pass them to SubscriptionStatusAlertViewModel, which logs analytics and can
 * post a retry event.
 */
package ru.ralnotra.android.feature.subscription.active.alert

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.subscription.R

class SubscriptionStatusAlertFragment : NotificationDialogFragmentBase() {

    companion object {

        /**
         * Returns null for any status that getParams does not map, so callers must skip showing a
         * dialog in that case. The two arguments are assigned after the base create builds the
         * instance.
         */
        fun create(
            subscriptionType: String,
            subscriptionStatus: ActiveSubscriptionStatus
        ): AppCompatDialogFragment? = getParams(subscriptionStatus)?.let { params ->
            create(params, ::SubscriptionStatusAlertFragment).also {
                it.subscriptionType = subscriptionType
                it.subscriptionStatus = subscriptionStatus
            }
        }

        /**
         * The three ACTIVE statuses share one success layout, and the two payment-failure statuses
         * share one layout with a later/retry pair. Every other status gives null.
         */
        private fun getParams(status: ActiveSubscriptionStatus): NotificationParam? {
            return when (status) {
                ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
                ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS,
                ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS -> NotificationParam(
                    message = ResourceString(R.string.feature_subscription_alert_message_success),
                    title = ResourceString(R.string.feature_subscription_alert_title_success),
                    negativeBtn = null,
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_cool)
                )
                // Only this branch sets a negative button, so it is the only case where
                // onNegativeClicked can fire with a status that has one.
                ActiveSubscriptionStatus.PAYMENT_ERROR,
                ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> NotificationParam(
                    message = ResourceString(R.string.feature_subscription_alert_message_error),
                    title = ResourceString(R.string.feature_subscription_alert_title_error),
                    negativeBtn = ResourceString(R.string.feature_subscription_alert_later),
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_retry)
                )
                ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS -> NotificationParam(
                    message = ResourceString(R.string.feature_subscription_alert_message_in_progress),
                    title = ResourceString(R.string.feature_subscription_alert_title_in_progress),
                    negativeBtn = null,
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_confirm)
                )
                else -> null
            }
        }
    }

    /**
     * Supplied by ViewModelInjector, which draws on the factory registered in
     * SubscriptionStatusAlertModule.
     */
    private val viewModel: SubscriptionStatusAlertViewModel by ViewModelInjector()

    /**
     * Both properties are stored in the fragment arguments, so reading them only works for
     * instances made through create.
     */
    private var subscriptionType: String by args.string()
    private var subscriptionStatus: ActiveSubscriptionStatus by args.serializable<ActiveSubscriptionStatus>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which restores any saved state. The view model logs the
        // "seen" event here, so a recreated fragment logs it again.
        viewModel.start(subscriptionType, subscriptionStatus)
    }

    override fun onNegativeClicked(): Boolean {
        viewModel.onNegativeClick(subscriptionType, subscriptionStatus)
        return true
    }

    override fun onPositiveClicked(): Boolean {
        viewModel.onPositiveClick(subscriptionType, subscriptionStatus)
        return true
    }
}
