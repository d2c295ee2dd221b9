/*
 * On each call, asks the given provider for the view model factory registered for ScreenViewModel
 * and returns it.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FactoryProviderCallback(val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(ScreenViewModel::class.java)
    }
}
