/*
 * Supplies on invocation the ExtensionAddCardAlertViewModel factory from the fragment's
 * application provider; the fragment's view model getter calls it lazily.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * factory for [ExtensionAddCardAlertViewModel]
 */
class ViewModelFactoryFromFragment(private val provider: ViewModelFactoryProvider) : Function0<Any?> {

    override fun invoke(): Any? =
        provider.getViewModelFactory(ExtensionAddCardAlertViewModel::class.java)
}
