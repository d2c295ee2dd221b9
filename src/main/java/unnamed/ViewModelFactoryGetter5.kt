/*
 * Supplier that, on every call, asks the provider for the ViewModelProvider.Factory for
 * StateHolderViewModel, without caching it.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactoryGetter5(
    val provider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(
            StateHolderViewModel::class.java
        )
    }

}
