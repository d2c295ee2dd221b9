/*
 * Offer success screen shown inside a container fragment. The view model and navigator are each
 * resolved on first use and then cached in their injectors. Once the view exists, onViewCreated
 * loads the success image and wires the close and action buttons. It also registers back-press
 * handling and passes the screen name to the embedded rate fragment.
 */
package unnamed
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferSuccessBinding
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessNavigator
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.rate.shared.RateFragment

class OfferSuccessFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_success),
    ChildFragmentCallbacks {

    /**
     * Caches the resolved view model so that later calls to viewModel() skip the provider lookup.
     */
    private val viewModelInjector = ViewModelInjector()
    /**
     * Caches the navigator once one has been found, so lookups stop after the first success.
     */
    private val navigatorInjector = NavigatorInjector()

    private val binding: FeatureOffersFragmentOfferSuccessBinding? by viewBinding(OfferSuccessBinder.instance)

    /**
     * Back presses are consumed by returning true and always lead to goUp; the !! throws if no
     * navigator can be found.
     */
    private val backPressInterceptor = object : BackPressInterceptor {
        override fun onBackPress(): Boolean {
            navigator()!!.goUp()
            return true
        }
    }

    override val allowsBack: Boolean = true

    override fun createViewModel() = viewModel()

    /**
     * Resolves the view model once and caches it. When the owner is a Fragment,
     * FactoryProviderLookup supplies the factory provider. When it is a FragmentActivity, the
     * application supplies it. Any other owner ends in an error.
     */
    fun viewModel(): OfferSuccessViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                // The factory is created only when ViewModelProvider first reads it.
                val factory by lazy(FragmentViewModelFactory(provider))
                viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                    .get(OfferSuccessViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy(ActivityViewModelFactory(provider))
                viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                    .get(OfferSuccessViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as OfferSuccessViewModel
    }

    /**
     * Returns the cached navigator or looks one up, checking the parent fragment first and then
     * the activity. If no provider exists, or the provider's result is the wrong type, an error is
     * raised and null returned. A null result from the provider is stored as null, so the next
     * call searches again.
     */
    fun navigator(): OfferSuccessNavigator? {
        val injector = navigatorInjector
        val navigator = injector.navigator
        val result: Any?
        if (navigator != null) {
            result = navigator as OfferSuccessNavigator
        } else {
            // Look up the provider on the parent fragment first, then on the activity
            var provider = parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = activity as? NavigatorProvider
            }
            if (provider == null) {
                MissingProviderError.raise(this, "Could not find NavigatorProvider for ")
                return null
            }
            result = provider.getNavigator(OfferSuccessNavigator::class.java)
            // A null result passes this check and is returned as null.
            if (result !is OfferSuccessNavigator && result != null) {
                InterfaceMismatchError.raise(
                    "${result.javaClass.canonicalName} does not implement ${OfferSuccessNavigator::class.java.canonicalName}"
                )
                return null
            }
            injector.navigator = result
        }
        return result as OfferSuccessNavigator?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is only non-null while the view exists, so this fails fast if called out of
        // order.
        val binding = checkNotNull(binding)
        // The interceptor is registered against the view's lifecycle owner, not the fragment's.
        navigator()!!.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
        Glide.with(requireContext())
            .asDrawable()
            .load(R.drawable.feature_offers_qr_success)
            .v()
            .into(binding.ivImage)
        binding.btnAction.setOnClickListener(ActionClickListener3(this))
        binding.ivClose.setOnClickListener(UpNavigationClickListener(this))
        // The rate fragment sits in the rateView container; if it is not there yet, the screen
        // name is simply not set.
        val fragment =
            childFragmentManager.findFragmentById(binding.rateView.id) as? RateFragment
        fragment?.setScreenName(viewModel().screenName)
    }

    /**
     * Container callbacks: this screen cannot be dragged, dismissed or expanded, it shows a
     * handle, and it ignores open and close events.
     */
    override fun onOpened() {
    }

    override fun isDraggable(): Boolean = false

    override fun isDismissible(): Boolean = false

    override fun onClosed() {
    }

    override fun isExpandable(): Boolean = false

    override fun hasHandle(): Boolean = true
}
