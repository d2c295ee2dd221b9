/*
 * Zero-argument function that asks the provider for the ClearableEventViewModel factory on every
 * call and returns it.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactoryInvoker(
    private val provider: ViewModelFactoryProvider
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(ClearableEventViewModel::class.java)
    }
}
