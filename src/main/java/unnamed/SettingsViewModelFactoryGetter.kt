/*
 * Supplies the factory registered for SubscriptionSettingsViewModel from a provider; the fragment
 * uses it when that provider is found for a Fragment.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class SettingsViewModelFactoryGetter(private val provider: ViewModelFactoryProvider) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(SubscriptionSettingsViewModel::class.java)
    }
}
