/*
 * Each invoke asks the provider for its MonopolyNavigationViewModel factory; getViewModel uses
 * this when the host is a Fragment.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FragmentViewModelFactory(val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(MonopolyNavigationViewModel::class.java)
    }
}
