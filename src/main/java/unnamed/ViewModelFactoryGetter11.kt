/*
 * Function object that, when invoked, asks the given provider for the view model factory of
 * ViewModelType's class.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter11(val provider: ViewModelFactoryProvider) : () -> Any? {

    override fun invoke(): Any? = provider.getViewModelFactory(ViewModelType::class.java)
}
