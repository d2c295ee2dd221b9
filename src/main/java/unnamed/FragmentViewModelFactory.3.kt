/*
 * Same factory supplier as the activity variant, but fed the provider found for a fragment, so the
 * view model is scoped to that fragment.
 */
package unnamed
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FragmentViewModelFactory(val provider: ViewModelFactoryProvider
): () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(OfferSuccessViewModel::class.java)
    }
}
