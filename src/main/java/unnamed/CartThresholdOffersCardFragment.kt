/*
 * Fragment that hands its superclass three binding adapter delegates (title, progress, offer) and
 * connects to an OffersViewModel. getViewModel looks up the view model on first use and caches it
 * in a ViewModelInjector. Later calls return the cached instance. The owner it resolves against
 * decides where the factory comes from: the fragment's located provider, or the activity's
 * Application. onCreate reads the cart total from the bundle-backed property and posts it to the
 * view model's cartTotalLiveData. The view model is therefore created no later than onCreate.
 */
package unnamed
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.ordering.orders.card.OfferItemBinder

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class CartThresholdOffersCardFragment : AbstractThresholdOffersFragment() {

    /**
     * Holds the owner and the resolved view model, so lookup happens once per fragment instance.
     */
    private val viewModelInjector: ViewModelInjector<OffersViewModel> = ViewModelInjector()

    /**
     * Delegated to BundleProperty with Int argument accessors; it is read only in onCreate.
     */
    private val cartTotal: Int by BundleProperty(null, IntArgumentGetter, IntArgumentSetter)

    /**
     * Built once with the fragment; getOffers returns this same list on every call.
     */
    private val viewModelFactories: List<DelegateAdapterFactory<List<ListItem>>> = listOf(
        BindingAdapterDelegate(
            TitleBindingFactory(2),
            TitleItemMatcher(3, 1),
            TitleItemBinder(4),
            TitleInflaterProvider
        ),
        BindingAdapterDelegate(
            ProgressBindingFactory(1),
            ProgressItemMatcher(3, 1),
            ProgressItemBinder(2),
            ProgressInflaterProvider
        ),
        BindingAdapterDelegate(
            OfferBindingFactory(),
            OfferItemMatcher(3),
            OfferItemBinder(1),
            OfferInflaterProvider
        )
    )

    override fun getOffers(): List<DelegateAdapterFactory<List<ListItem>>> {
        return viewModelFactories
    }

    /**
     * get [OffersViewModel] for Card
     */
    override fun getViewModel(): OffersViewModel {
        // Reassigned on every call, so the `when` below always tests this fragment as the owner.
        viewModelInjector.delegatedFrom = this
        // When a view model is already cached, it is returned; the lookup block runs only when the
        // cache is null.
        return (viewModelInjector.viewModel ?: run {
            val viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {
                is Fragment -> {
                    val provider =
                        FactoryProviderLocator.locate(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy factory is created only when ViewModelProvider reads it.
                    val factory by lazy { provider.getViewModelFactory(OffersViewModel::class.java) }
                    ViewModelProvider(
                        delegatedFrom,
                        factory
                    )[OffersViewModel::class.java]
                }
                is FragmentActivity -> {
                    // The cast throws ClassCastException unless the Application implements
                    // ViewModelFactoryProvider.
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(OffersViewModel::class.java) }
                    ViewModelProvider(
                        delegatedFrom,
                        factory
                    )[OffersViewModel::class.java]
                }
                else -> {
                    // Any owner that is neither a Fragment nor a FragmentActivity is rejected.
                    throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
            }
            // Caching here lets the next call skip the provider lookup.
            viewModelInjector.viewModel = viewModel
            viewModel
        }) as OffersViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue hands the value to the main thread asynchronously, so observers see it later,
        // not during onCreate.
        getViewModel().cartTotalLiveData.postValue(cartTotal)
    }

    companion object
}
