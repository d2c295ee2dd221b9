/*
 * Declares the contract for a subscription settings screen. The observe methods and openPayment
 * return MutableLiveData with unspecified element types, so callers must know what each one emits.
 * The other methods are commands for saving settings, confirming, showing alerts, navigating and
 * teardown.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.AlertData

interface SubscriptionSettingsActions {
    fun observeSubscriptionById(id: String): MutableLiveData<*>
    fun observeExtensionDate(extensionDateInfo: ExtensionDateInfo): MutableLiveData<*>
    fun observeSubscriptionStatus(): MutableLiveData<*>
    fun observeAlert(): MutableLiveData<*>
    fun observeLoading(): MutableLiveData<*>
    fun observeError(): MutableLiveData<*>

    fun saveSettings(settings: ExtensionSettings)
    fun confirm()

    fun showAlert(alert: AlertData)

    fun goBack()
    fun goUp()

    /**
     * Takes the fragment to start payment from and also returns a MutableLiveData.
     */
    fun openPayment(fragment: Fragment, paymentInfo: PaymentInfo): MutableLiveData<*>

    fun onDestroyed()
}
