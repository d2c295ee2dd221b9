/*
 * Deferred getter that asks the provider for the view model factory of the ScreenViewModel class
 * each time it is invoked.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter3(
    private val viewModelFactoryProvider: ViewModelFactoryProvider
) : (() -> Any?)  {

    override fun invoke(): Any? {
        return viewModelFactoryProvider.getViewModelFactory(ScreenViewModel::class.java)
    }

}
