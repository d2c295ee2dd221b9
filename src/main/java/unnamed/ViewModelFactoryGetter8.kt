/*
 * Deferred lookup that asks the provider for ScreenViewModel's factory each time it is invoked.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter8 (private val provider: ViewModelFactoryProvider) : Function0<Any?> {
    override fun invoke(): Any? {
        val factory = provider.getViewModelFactory(ScreenViewModel::class.java)
        return factory
    }
}
