/*
 * Navigation and dialog calls made by the subscription settings screens. Methods returning
 * LiveData hand one-shot Event results back to the caller: a String from the email editor and
 * payment, Unit from card entry and most alerts, and a Boolean from the add-card alert.
 */
package ru.ralnotra.android.feature.subscription.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.AlertData

interface SubscriptionSettingsNavigator {

    fun goBack()

    fun goToExtensionSettings(settings: ExtensionSettings)

    fun goToEmailEditor(email: String?): LiveData<Event<String>>

    /**
     * Returns nothing, unlike showCancellationConfirmationAlert, which reports back through its
     * returned events.
     */
    fun showCancellationAlert(alertData: AlertData)

    fun closeSubscriptionSettings()

    fun goToSubscriptionPayment(
        params: CheckoutParams,
        title: String,
    ): LiveData<Event<String>>

    /**
     * Needs a Fragment alongside the payment info, unlike the other calls.
     */
    fun goToNewCardScreen(fragment: Fragment, paymentInfo: PaymentInfo): LiveData<Event<Unit>>

    fun showCancellationConfirmationAlert(): LiveData<Event<Unit>>

    fun goToHelp()

    fun goUp()

    fun showSuccessfullySavedAlert(): LiveData<Event<Unit>>

    fun showSuccessfullyEnabledAlert(date: ExtensionDateInfo): LiveData<Event<Unit>>

    fun showExtensionDisableAlert(): LiveData<Event<Unit>>

    fun showAddCardAlert(): LiveData<Event<Boolean>>
}
