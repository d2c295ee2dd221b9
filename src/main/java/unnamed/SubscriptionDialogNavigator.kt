/*
 * Carries out the subscription settings screen's navigation requests. Each observe method builds a
 * NotificationParam from string resources and shows a NotificationDialogFragment bound to a
 * handler object via showDialogByTag on navigator. It then returns a shared LiveData holder
 * through which the outcome is observed. Up-navigation comes from navigator by interface
 * delegation, and the explicit overrides forward to it as well. confirm walks the overlay's child
 * back stack, openPayment starts CheckoutActivity for a result, and saveSettings and
 * observeSubscriptionById push new fragments.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.AlertData

class SubscriptionDialogNavigator(
    val dialogController: OverlayNavigator2,
    val activity: MainActivity,
    val navigator: FragmentNavigatorProxy,
    val fragmentManager: FragmentManager
) : SubscriptionSettingsActions, UpNavigator by navigator {

    /**
     * The extension date is formatted as day, full month name and four-digit year in the device's
     * default locale, and it is passed with the card name and price, in that order, as the
     * message's format args. A new SimpleDateFormat is built on every call.
     */
    override fun observeExtensionDate(info: ExtensionDateInfo) : MutableLiveData<ExtensionDateInfo> =
        with(navigator) {
            val param = NotificationParam(
                title = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_title,
                    null
                ),
                message = ResourceString(
                    id = R.string.feature_subscription_settings_extensions_success_dialog_content,
                    args = arrayOf(
                        SimpleDateFormat(
                            "dd MMMM yyyy",
                            Locale.getDefault()
                        ).format(
                            info.date
                        ),
                        info.cardName,
                        info.price
                    )
                ),
                negativeBtn = null,
                positiveBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_accept,
                    null
                )
            )

            showDialogByTag(
                NotificationDialogFragment.factory.newInstance(param, ExtensionSuccessDialogHandler),
                null
            )

            // The same SubscriptionEvents instance is returned on every call, so all observers
            // share one stream rather than a per-dialog one.
            SubscriptionEvents.extensionDate
        }

    /**
     * This second success dialog has only a title and an accept button, with no message and no
     * decline option.
     */
    override fun observeLoading() : MutableLiveData<Boolean> =
        with(navigator) {
            val param = NotificationParam(
                title = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_2_title,
                    null
                ),
                message = null,
                negativeBtn = null,
                positiveBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_accept,
                    null
                )
            )

            showDialogByTag(
                NotificationDialogFragment.factory.newInstance(param, ExtensionSecondSuccessDialogHandler),
                null
            )

            SubscriptionEvents.loading
        }

    /**
     * Prompts the user to add a card, with a single confirm button.
     */
    override fun observeAlert() : MutableLiveData<SubscriptionException> =
        with(navigator) {
            val param = NotificationParam(
                title = ResourceString(
                    R.string.feature_subscription_settings_extension_add_card_dialog_title,
                    null
                ),
                message = ResourceString(
                    R.string.feature_subscription_settings_extension_add_card_dialog_message,
                    null
                ),
                negativeBtn = null,
                positiveBtn = ResourceString(
                    R.string.feature_subscription_alert_confirm,
                    null
                )
            )

            showDialogByTag(
                NotificationDialogFragment.factory.newInstance(param, AddCardDialogHandler),
                null
            )

            SubscriptionEvents.alert
        }

    /**
     * Asks the user to confirm disabling extensions, offering both decline and accept buttons.
     */
    override fun observeError(): MutableLiveData<Throwable> =
        with(navigator) {
            val param = NotificationParam(
                title = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_title,
                    null
                ),
                message = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_content,
                    null
                ),
                negativeBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_decline,
                    null
                ),
                positiveBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_accept,
                    null
                )
            )

            showDialogByTag(
                NotificationDialogFragment.factory.newInstance(param, DisableExtensionsDialogHandler),
                null
            )

            SubscriptionEvents.error
        }

    /**
     * Teardown is routed to dialogController rather than to navigator.
     */
    override fun onDestroyed() {
        dialogController.handleOverlayBack()
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBackToStart() {
        navigator.goBackToStart()
    }

    override fun goUp() {
        navigator.goUp()
    }

    /**
     * The cancellation confirmation reuses the disabling dialog's decline and accept labels, with
     * its own title and message.
     */
    override fun observeSubscriptionStatus() = with(navigator) {
        val param = NotificationParam(
            title = ResourceString(
                R.string.feature_subscription_settings_cancellation_confirm_alert_title,
                null
            ),
            message = ResourceString(
                R.string.feature_subscription_settings_cancellation_confirm_alert_message,
                null
            ),
            negativeBtn = ResourceString(
                R.string.feature_subscription_settings_extensions_disabling_dialog_decline,
                null
            ),
            positiveBtn = ResourceString(
                R.string.feature_subscription_settings_extensions_disabling_dialog_accept,
                null
            )
        )

        showDialogByTag(NotificationDialogFragment.factory.newInstance(param, CancellationConfirmDialogHandler), null)

        SubscriptionEvents.subscriptionStatus
    }

    /**
     * The result depends on what sits in the overlay container: a non-resumed BottomSlideFragment
     * is left alone, a resumed one has its child stack popped, and anything else triggers goUp.
     */
    override fun confirm() {
        val fragmentInStack =
            fragmentManager.findFragmentById(
                R.id.overlayContainer
            )

        if (fragmentInStack is BottomSlideFragment) {
            if (!fragmentInStack.isResumed) return
            // The child back stack is scanned from the top entry down, so with three entries the
            // indexes checked are 2, 1, 0.
            for (index in fragmentInStack.childFragmentManager.backStackEntryCount - 1 downTo 0) {
                val entryName = fragmentInStack.childFragmentManager
                        .getBackStackEntryAt(index)
                        .name

                // A match pops that SubscriptionSettingsFragment entry and every entry above it,
                // because the pop is inclusive, and then returns.
                if (entryName == SubscriptionSettingsFragment::class.java.canonicalName) {
                    fragmentInStack.childFragmentManager.popBackStack(
                        SubscriptionSettingsFragment::class.java.canonicalName,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )

                    return
                }
            }

            // Reached only when no child entry matched, in which case a single child level is
            // popped instead.
            fragmentInStack.popChildBackStack()
        } else {
            goUp()
        }
    }

    /**
     * The settings are set on the new fragment before showFragmentWithDefaults receives it.
     */
    override fun saveSettings(settings: ExtensionSettings) =
        with(navigator) {
            SubscriptionExtensionSettingsFragment().apply {
                this.extensionSettings = settings
            }.let(::showFragmentWithDefaults)
        }

    /**
     * CheckoutActivity is started with the payment info and isNewCard set to true, using request
     * code 0, so the result goes to targetFragment. If no activity can be found, nothing is
     * started, but DefaultDelegates.paymentResult is still returned.
     */
    override fun openPayment(targetFragment: Fragment, params: PaymentInfo) = run {
        Intent(activity, CheckoutActivity::class.java).apply {
            putExtra("paymentInfo", params)
            putExtra("isNewCard", true)
        }.let { intent ->
            try {
                targetFragment.startActivityForResult(
                    intent,
                    0
                )
            } catch (e: ActivityNotFoundException) {
                // no activity can handle the payment; ignored
            }
        }

        DefaultDelegates.paymentResult
    }

    /**
     * The alert's title, message and positive button come straight from data, and there is never a
     * negative button.
     */
    override fun showAlert(
        data: AlertData
    ) = with(navigator) {
        val param = NotificationParam(
            title = data.title,
            message = data.message,
            negativeBtn = null,
            positiveBtn = data.positiveBtn
        )

        showDialogByTag(NotificationDialogFragment.factory.newInstance(param, AlertDialogHandler), null)
    }

    /**
     * The subscription id is placed into predefinedEmail of the new fragment before it replaces
     * the current one, and MessageEvents.eventsRef is returned afterwards.
     */
    override fun observeSubscriptionById(subscriptionId: String) = run {
        navigator.delegate.replaceFragment(
            OrderingChangedEmailFragment().apply {
                predefinedEmail = subscriptionId
            },
            true,
            false
        )

        MessageEvents.eventsRef
    }

    /**
     * These overloads forward their arguments unchanged to navigator.
     */
    override fun goBack(onSuccess: (() -> Unit)?) =
        navigator.goBack(onSuccess)

    override fun goUp(handleUp: Boolean) =
        navigator.goUp(handleUp)
}
