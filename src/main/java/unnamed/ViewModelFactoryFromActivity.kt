/*
 * A function object that asks the provider for LastOrderAddressViewModel's factory; getViewModel
 * uses it when the owner is an activity.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryFromActivity(val provider: ViewModelFactoryProvider) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = provider.getViewModelFactory(LastOrderAddressViewModel::class.java)

}
