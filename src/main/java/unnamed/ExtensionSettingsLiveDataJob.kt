/*
 * Checks the input's type, loads payment method info through the owner's paymentMethodInfoLoader,
 * and emits that result as the LiveData scope's value.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class ExtensionSettingsLiveDataJob(private val input: Any,
                                    private val owner: SettingsViewModel) {
    suspend fun load(liveDataScope: LiveDataScope<in Any?>) {
        // the input is only checked for its type
        input as SentinelTypes
        val settings = owner.paymentMethodInfoLoader.fetchPaymentMethodInfo("", "")
        liveDataScope.emit(settings)
    }
}
