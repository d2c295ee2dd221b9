/*
 * A function object that, when called, asks the provider for the view model factory registered for
 * FeatureViewModel and returns it untyped.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactoryInitializer(
    val viewModelFactoryProvider: ViewModelFactoryProvider
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModelFactoryProvider.getViewModelFactory(FeatureViewModel::class.java)
    }
}
