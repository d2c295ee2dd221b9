/*
 * Sticker prize screen that binds a content layout, wires two buttons to its view model and
 * renders the model's title, subtitle, image and history data. The back navigator and the view
 * model are looked up on first use and cached in injector objects, so later calls skip the lookup.
 * The binding exists only between onViewCreated and onDestroyView. onViewStateRestored needs it
 * and registers observers tied to the view lifecycle. The nested classes adapt plain functions to
 * the lifecycle library's factory and observer types.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlin.jvm.internal.FunctionAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class PartnerStickerFragment : PrizeStickerFragment() {

    private val viewModelInjector = ViewModelInjector()

    /**
     * Caches the back navigator after the first successful lookup in getBackNavigator.
     */
    private val navigatorInjector: NavigatorInjector<BackNavigatorWithInput> = NavigatorInjector()

    private var binding: PartnerStickerBinding? = null

    override fun createPresenter(): StickerOpenPresenter? {
        return getViewModel()
    }

    override fun getChildLayoutId(): Int {
        return R.layout.feature_monopoly_prize_sticker_partner_content
    }

    override fun getBackNavigator(): BackNavigatorWithInput? {
        val cached = navigatorInjector.navigator
        if (cached != null) {
            return cached
        }
        // Look the navigator up in the parent fragment first, then in the hosting activity
        val provider = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
        // With neither the parent nor the activity providing navigators, the failure is reported
        // and null is returned. Nothing is cached, so the next call searches again.
        if (provider == null) {
            SubjectErrors.fail(this, "Could not find NavigatorProvider for ")
            return null
        }
        val navigator = provider.getNavigator(BackNavigatorWithInput::class.java)
        // A navigator of the wrong type is reported and rejected here instead of reaching the cast
        // below, which would throw.
        if (navigator != null && navigator !is BackNavigatorWithInput) {
            MessageErrors.fail("${navigator.javaClass.canonicalName} does not implement ${BackNavigatorWithInput::class.java.canonicalName}")
            return null
        }
        // A null navigator is stored as well, which leaves the cache empty and causes a fresh
        // lookup on the next call.
        navigatorInjector.navigator = navigator as BackNavigatorWithInput?
        return navigator
    }

    override fun getViewModel(): PartnerStickerViewModel {
        // The source is recorded on every call, before the cache check, so the branch below has a
        // source to choose by.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            // Create the view model once, using the factory of the fragment's or the activity's provider
            val delegatedFrom = viewModelInjector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                val provider = ProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                // The lazy wrapper is read right away, so the factory is fetched during this call.
                // Its result must be a ViewModelProvider.Factory, or the cast throws.
                val factory = lazy(FragmentViewModelFactory(provider))
                ViewModelProvider(delegatedFrom, factory.value as ViewModelProvider.Factory)
                    .get(PartnerStickerViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy(ActivityViewModelFactory(provider))
                ViewModelProvider(delegatedFrom, factory.value as ViewModelProvider.Factory)
                    .get(PartnerStickerViewModel::class.java)
            }
            // Cached so that later calls, including those from the click listeners, return the
            // same instance without going through ViewModelProvider.
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as PartnerStickerViewModel
    }

    override fun onDestroyView() {
        // The binding is dropped before the base teardown, so this fragment does not keep the
        // destroyed view's objects reachable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds views inside the content container, which must be non-null here or checkNotNull
        // throws.
        binding = PartnerStickerBinding.bind(checkNotNull(contentContainer))
        binding!!.btNegative.setOnClickListener { getViewModel().onAddToWalletClick() }
        binding!!.btPositive.setOnClickListener { getViewModel().onDoneClick() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws if onViewCreated has not bound the views yet. The fragment lifecycle calls
        // onViewCreated first, so the binding is normally set.
        val binding = checkNotNull(this.binding)
        val requestManager = Glide.with(this)
        // Every stream is observed with viewLifecycleOwner, so observers are removed when the view
        // is destroyed and registered again on the next restore.
        getViewModel().titleData.observe(viewLifecycleOwner, FunctionObserver(TitleHandler(binding, 1)))
        getViewModel().subtitleData.observe(viewLifecycleOwner, FunctionObserver(StateObserver(binding, 1)))
        getViewModel().imageData.observe(viewLifecycleOwner, FunctionObserver(ImageHandler(this, requestManager, binding)))
        getViewModel().eventData.observe(viewLifecycleOwner, EventObserver { navigateToOrderHistory() })
        getViewModel().historyData.observe(viewLifecycleOwner, FunctionObserver(OrderHistoryHandler(this, binding)))
    }

    /**
     * Asks the provider for the factory of this view model. The caller casts the result to
     * ViewModelProvider.Factory.
     */
    class FragmentViewModelFactory(private val viewModelFactoryProvider: ViewModelFactoryProvider) :
        Function0<Any> {
        override fun invoke(): Any {
            return viewModelFactoryProvider.getViewModelFactory(PartnerStickerViewModel::class.java)
        }
    }

    class ActivityViewModelFactory(private val viewModelFactoryProvider: ViewModelFactoryProvider) :
        Function0<Any> {
        override fun invoke(): Any {
            return viewModelFactoryProvider.getViewModelFactory(PartnerStickerViewModel::class.java)
        }
    }

    /**
     * Adapts a plain function to an Observer and passes each new value to it unchanged. Equality
     * and hashCode follow the wrapped function, so two wrappers around the same function compare
     * equal.
     */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return (getFunctionDelegate() == other.getFunctionDelegate())
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }
}
