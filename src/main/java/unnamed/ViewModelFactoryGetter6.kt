package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * On each invoke, returns the factory the provider gives for NotifyOnClearViewModel, for use
 * wherever a function producing a ViewModelProvider.Factory is expected.
 */
class ViewModelFactoryGetter6(val provider: ViewModelFactoryProvider) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        provider.getViewModelFactory(NotifyOnClearViewModel::class.java)
}
