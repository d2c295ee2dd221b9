/*
 * Does the same factory lookup as the fragment-side getter, used when the provider is the hosting
 * activity's application object.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class SettingsViewModelFactoryGetterFromApp(private val provider: ViewModelFactoryProvider) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(SubscriptionSettingsViewModel::class.java)
    }
}
