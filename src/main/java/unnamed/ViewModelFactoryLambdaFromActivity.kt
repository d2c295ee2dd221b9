/*
 * Supplies on demand the factory for PurchaseInfoPublisher from a provider that, in the payment
 * fragment, is the activity's application.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryLambdaFromActivity(private val provider: ViewModelFactoryProvider) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(PurchaseInfoPublisher::class.java)
    }

}
