/*
 * Drives navigation from the subscription settings screen. Each alert is shown through the
 * navigation delegate, and the caller gets back a shared top-level LiveData of events for that
 * dialog's result, so it must observe the returned value to react. Payment and card addition go
 * through the checkout activity and report back through the shared events too. Closing settings
 * depends on what sits in the overlay container: a bottom-slide fragment pops to the settings
 * fragment, and anything else falls back to moving up.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.startActivityForResultSafely
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.livePaidPurchaseId
import ru.ralnotra.android.feature.subscription.checkout.newCardAddedEvent
import ru.ralnotra.android.feature.subscription.settings.ExtensionSettingsFragment
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsNavigator
import ru.ralnotra.android.feature.subscription.settings.email.EmailEditorFragment
import ru.ralnotra.android.feature.subscription.settings.email.emailEditorSaveResultHandler
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.AlertData
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.CancellationConfirmationAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionEnabledAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionSettingsSavedAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.addCardAlertResultEvent
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.cancellationConfirmationEvent
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.disableAlertResultEvent
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.enabledAlertResultEvent
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.settingsSavedAlertResultEvent

/**
 * Only goUp and the other up-navigation members come from the navigation delegate; back-press
 * handling is not part of this class.
 */
class SubscriptionSettingsNavigatorImpl(
    private val helpInNavigator: HelpInNavigator,
    private val activity: AppCompatActivity,
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val overlayContainerId: Int
) : SubscriptionSettingsNavigator,
    UpNavigator by navDelegate {

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToExtensionSettings(extensionSettings: ExtensionSettings) {
        navDelegate.replaceBottomSlideOverlay(ExtensionSettingsFragment.create(extensionSettings))
    }

    /**
     * The returned LiveData is not tied to the shown dialog instance, so any caller that observes
     * it receives the result of any dialog of this kind.
     */
    override fun showExtensionDisableAlert(): LiveData<Event<Unit>> {
        navDelegate.showAlert(ExtensionDisableAlertFragment.create())
        return disableAlertResultEvent
    }

    override fun showSuccessfullyEnabledAlert(extensionDateInfo: ExtensionDateInfo): LiveData<Event<Unit>> {
        navDelegate.showAlert(ExtensionEnabledAlertFragment.create(extensionDateInfo))
        return enabledAlertResultEvent
    }

    override fun showSuccessfullySavedAlert(): LiveData<Event<Unit>> {
        navDelegate.showAlert(ExtensionSettingsSavedAlertFragment.create())
        return settingsSavedAlertResultEvent
    }

    /**
     * Unlike the other alerts, this result carries a Boolean, so the caller can tell the dialog's
     * two outcomes apart.
     */
    override fun showAddCardAlert(): LiveData<Event<Boolean>> {
        navDelegate.showAlert(ExtensionAddCardAlertFragment.create())
        return addCardAlertResultEvent
    }

    /**
     * Returns nothing, so the caller cannot observe a result through this navigator for the
     * cancellation alert.
     */
    override fun showCancellationAlert(alertData: AlertData) {
        navDelegate.showAlert(CancellationAlertFragment.create(alertData))
    }

    override fun showCancellationConfirmationAlert(): LiveData<Event<Unit>> {
        navDelegate.showAlert(CancellationConfirmationAlertFragment.create())
        return cancellationConfirmationEvent
    }

    /**
     * Same flow as on the purchase card: the checkout activity is started and the shared
     * paid-purchase LiveData is returned.
     */
    override fun goToSubscriptionPayment(params: CheckoutParams, subscriptionType: String): LiveData<Event<String>> {
        activity.startActivity(CheckoutActivity.CheckoutIntentFactory.createIntent(activity, params))
        return livePaidPurchaseId
    }

    /**
     * Uses addOverlay rather than replaceBottomSlideOverlay, unlike the extension settings screen.
     * A null email is passed through to the editor, and the saved value arrives through the
     * returned handler.
     */
    override fun goToEmailEditor(email: String?): LiveData<Event<String>> {
        navDelegate.addOverlay(EmailEditorFragment.create(email))
        return emailEditorSaveResultHandler
    }

    override fun goToNewCardScreen(fragment: Fragment, paymentInfo: PaymentInfo): LiveData<Event<Unit>> {
        // Launched from the given fragment with request code 0. The activity result is not read
        // here; the caller learns of a new card only through newCardAddedEvent.
        fragment.startActivityForResultSafely(CheckoutActivity.CheckoutIntentFactory.addCardIntent(activity, paymentInfo), 0)
        return newCardAddedEvent
    }

    override fun closeSubscriptionSettings() {
        // Pops back to SubscriptionSettingsFragment inside the overlay, not just one step.
        popOverlayBackStack(SubscriptionSettingsFragment::class.java)
    }

    /**
     * Works on whatever is in the overlay container at call time; if that container is empty, the
     * else branch moves up.
     */
    private fun <T : Fragment> popOverlayBackStack(tClass: Class<T>) {
        val overlay = fragmentManager.findFragmentById(overlayContainerId)
        if (overlay is BottomSlideFragment) {
            // The bottom-slide fragment manages its own inner stack, so popping to the class is
            // left to it.
            overlay.popFragment(tClass)
        } else {
            // Falls back to up navigation from the delegate when no bottom-slide fragment holds
            // the overlay.
            goUp()
        }
    }
}
