/*
 * Supplies on demand the provider's factory for PurchaseInfoPublisher, used lazily when the view
 * model is looked up from a fragment.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryLambda(private val provider: ViewModelFactoryProvider) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(PurchaseInfoPublisher::class.java)
    }
}
