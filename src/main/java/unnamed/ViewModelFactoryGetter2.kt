/*
 * Supplies the view model factory for ProfileViewModelFactory, asking the provider again on every
 * invoke.
 */
package unnamed

import kotlin.jvm.functions.Function0

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter2(
    @JvmField val provider: ViewModelFactoryProvider
) : Function0<Any?> {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(ProfileViewModelFactory::class.java)
    }
}
