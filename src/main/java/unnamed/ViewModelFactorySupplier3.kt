/*
 * Each invoke returns the provider's view model factory for ScreenViewModel.
 */
package unnamed

import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactorySupplier3(private val provider: ViewModelFactoryProvider) : Function0<Any?> {
    override fun invoke(): Any? = this.provider.getViewModelFactory(ScreenViewModel::class.java)
}
