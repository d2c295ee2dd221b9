/*
 * When invoked, asks the provider for the ViewModel factory keyed by ScreenViewModel's class.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter4(
    val provider: ViewModelFactoryProvider,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(ScreenViewModel::class.java)
    }
}
