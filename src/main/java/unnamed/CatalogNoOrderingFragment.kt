/*
 * Full-screen fragment with no toolbar, bottom navigation or back button, showing one select
 * button. The navigator and view model are looked up lazily and cached in their injectors. The
 * navigator comes from the parent fragment or the activity acting as NavigatorProvider, and the
 * view model from a ViewModelProvider with the injected factory. A button tap calls
 * selectOrderingWithRestaurant, and navigation events from the view model call pickRestaurant.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogNoOrderingFragmentBinding
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class CatalogNoOrderingFragment :
    Fragment(R.layout.feature_ordering_catalog_no_ordering_fragment),
    LoadableScreen {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(BindingFactory)

    override fun isToolbarVisible(): Boolean = false

    override fun isBottomNavVisible(): Boolean = false

    override fun hasBackButton(): Boolean = false

    override fun isAnalyticsEnabled(): Boolean = true

    override fun isLoading(): Boolean = false

    override fun onRetryClick() {
    }

    override fun onDismiss() {
    }

    // Cached navigator, else looked up from the parent fragment or the activity
    private fun getNavigator(): RestaurantPickerNavigator? {
        var navigator = navigatorInjector.navigator
        if (navigator == null) {
            // The parent fragment is tried before the activity, and an error is thrown if neither
            // provides navigators.
            val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
            navigator = provider.getNavigator(RestaurantPickerNavigator::class.java)
            // A non-null navigator of the wrong type fails with both class names. A null result is
            // cached as null, so the next call repeats the lookup.
            if (navigator !is RestaurantPickerNavigator && navigator != null) {
                throw ClassCastException(
                        navigator.javaClass.canonicalName + " does not implement " +
                                RestaurantPickerNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = navigator
        }
        return navigator as RestaurantPickerNavigator?
    }

    private fun getViewModel(): NoOrderingViewModel {
        // delegatedFrom is set to this fragment first, so the lookup below uses it as the
        // ViewModelStoreOwner.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = ViewModelFactoryLookup.find(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(NoOrderingViewModel::class.java) }
                // ViewModelProvider returns the instance already held in the fragment's store when
                // there is one, so the cache and the store keep the same view model.
                viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                        .get(NoOrderingViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(NoOrderingViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                        .get(NoOrderingViewModel::class.java)
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as NoOrderingViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if the binding is not available at this point.
        checkNotNull(binding).btSelect.setOnClickListener {
            getNavigator()?.selectOrderingWithRestaurant()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again each time view state is restored.
        getViewModel().throttledNavigationEvents.observe(
                viewLifecycleOwner,
                EventObserver {
                    getNavigator()?.pickRestaurant()
                }
        )
        getViewModel().throttledSecondaryEvents.observe(
                viewLifecycleOwner,
                EventObserver {

                }
        )
    }

    /**
     * Passes the generated bind function to viewBinding as a single shared object.
     */
    private object BindingFactory :
            Function1<View, FeatureOrderingCatalogNoOrderingFragmentBinding> by FeatureOrderingCatalogNoOrderingFragmentBinding::bind
}
