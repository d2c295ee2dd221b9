/*
 * Each invoke asks the provider for its MonopolyNavigationViewModel factory; getViewModel uses
 * this when the host is a FragmentActivity.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ActivityViewModelFactory(val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(MonopolyNavigationViewModel::class.java)
    }
}
