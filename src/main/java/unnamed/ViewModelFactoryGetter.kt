/*
 * Supplier that asks the provider for the view-model factory of ScreenViewModel.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter(private val provider: ViewModelFactoryProvider) : Function0<Any?> {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(ScreenViewModel::class.java)
    }
}
