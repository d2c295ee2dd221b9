/*
 * When invoked, returns the ViewModelFactory the provider gives for ApplicationViewModel, asking
 * the provider again on each call.
 */
package unnamed
import ru.ralnotra.android.common.coupling.ViewModelFactory

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryProducer2(val provider: ViewModelFactoryProvider) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return provider.getViewModelFactory(ApplicationViewModel::class.java)
    }
}
