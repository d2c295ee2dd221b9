/*
 * Notification dialog about a subscription's status that reports analytics events through
 * SubscriptionStatusAlertViewModel. Type and status come from delegated arguments. onCreate logs a
 * view event picked by status, and isDismissible and isFullScreen each log a click event for
 * failed or unfinished payments while returning true.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertViewModel

import android.os.Bundle
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

class SubscriptionStatusNoticeFragment : NotificationDialogFragment() {

    private val alertViewModel: SubscriptionStatusAlertViewModel by ViewModelInjector()

    private val subscriptionType: String by flag()

    private val subscriptionStatus: ActiveSubscriptionStatus by enum()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = alertViewModel
        val type = subscriptionType
        val status = subscriptionStatus
        // In-account statuses log the success event, failed or unfinished payments log the "see"
        // event, and any other status logs nothing; the third argument is false here.
        when {
            status.isInAccount() -> {
                viewModel.sendSubscribeEvent(
                    "sub_notice_success_pay",
                    type,
                    false
                )
            }
            status == ActiveSubscriptionStatus.PAYMENT_ERROR ||
                    status == ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> {
                viewModel.sendSubscribeEvent(
                    "sub_notice_incomplete_pay_see",
                    type,
                    false
                )
            }
        }
    }

    /**
     * Each call logs the "later" click for failed or unfinished payments, so repeated calls log
     * repeatedly; it always returns true.
     */
    override fun isDismissible(): Boolean {
        val viewModel = alertViewModel
        val type = subscriptionType
        val status = subscriptionStatus
        when {
            status == ActiveSubscriptionStatus.PAYMENT_ERROR ||
                    status == ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> {
                viewModel.sendSubscribeEvent(
                    "sub_notice_incomplete_pay_later_btn_click",
                    type,
                    true
                )
            }
        }
        return true
    }

    override fun isFullScreen(): Boolean {
        val viewModel = alertViewModel
        val type = subscriptionType
        val status = subscriptionStatus
        when {
            status == ActiveSubscriptionStatus.PAYMENT_ERROR ||
                    status == ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> {
                viewModel.sendSubscribeEvent(
                    "sub_notice_incomplete_pay_repeat_btn_click",
                    type,
                    true
                )
                // Besides logging, posts a new one-shot Event to repeatPaySubscriptionEvent, for
                // failed or unfinished payments only.
                repeatPaySubscriptionEvent.value = Event(Unit)
            }
        }
        return true
    }

    companion object
}
