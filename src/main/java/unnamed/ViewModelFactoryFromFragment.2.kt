/*
 * A function object that asks the provider for LastOrderAddressViewModel's factory; getViewModel
 * uses it when the owner is a fragment.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryFromFragment(val provider: ViewModelFactoryProvider) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(LastOrderAddressViewModel::class.java)
    }

}
