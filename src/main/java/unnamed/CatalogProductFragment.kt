/*
 * Shows one catalog product as a list of sections and forwards user actions to a ProductViewModel
 * as ProductAction values. In onCreate it sends an Initial action built from the fragment
 * arguments. In onViewStateRestored it observes catalogViewState and redraws the error view,
 * progress bar and list from each state. The ViewModel and the navigator are each looked up once
 * and then kept in an injector field, so later calls reuse the same instance.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogFragmentProductBinding
import ru.ralnotra.android.feature.catalog.product.ProductNavigator
import ru.ralnotra.android.feature.catalog.product.ProductViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData

class CatalogProductFragment :
    DelegatingStateHolder(R.layout.feature_catalog_fragment_product),
    ChildFragmentCallbacks {

    /**
     * Holds the ViewModel once createDelegate has resolved it, so later calls skip the provider
     * lookup.
     */
    private val viewModelInjector = ViewModelInjector()
    /**
     * Holds the navigator found by getNavigator; a null stored here makes the next call search
     * again.
     */
    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(FeatureCatalogFragmentProductBinding::bind)

    /**
     * Required argument, read in onCreate and passed to ProductAction.Initial together with the
     * optional size.
     */
    private val boundCatalogId: BoundData<*> by argument()

    private val size: String? by optionalArgument()

    /**
     * Built when the fragment is constructed, before any ViewModel exists; the click lambdas call
     * createDelegate() only when clicked, so the ViewModel is resolved lazily at that point.
     */
    private val adapter =
        AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            productHeaderDelegate { createDelegate().process(ProductAction.SelectSize(it)) },
            productOptionsDelegate(
                onOptionClick = { createDelegate().process(ProductAction.SelectOption(it)) },
                onAddClick = { createDelegate().process(ProductAction.AddOption(it)) },
                onRemoveClick = { createDelegate().process(ProductAction.RemoveOption(it)) },
            ),
            productDescriptionDelegate(),
            productNutritionDelegate(),
            productAllergensDelegate(),
            productRecommendationsDelegate { createDelegate().process(ProductAction.OpenProduct(it)) },
            productDisclaimerDelegate(),
        )

    /**
     * Attaches the adapter, sets the empty-state title, hides its select button and wires retry;
     * if binding is null it fails through CoroutineErrors.fail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            val emptyBinding = layoutEmpty
            recyclerView.adapter = adapter
            emptyBinding.tvEmptyTitle.text = getString(R.string.feature_catalog_unavailable_title_product)
            emptyBinding.btSelect.visibility = View.GONE
            errorView.setOnRetryClickListener { onRetry() }
        } ?: CoroutineErrors.fail("Required value was null.")
    }

    override fun hasMenu() = true

    /**
     * Back presses and tab reselection are deliberately no-ops on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onTabReselected() {
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * added again when the view is recreated; requireNotNull throws IllegalArgumentException if
     * there is no binding.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireNotNull(binding)
        val delegate = createDelegate()
        delegate.catalogViewState.observe(
            viewLifecycleOwner,
            { viewState ->
                binding?.run {
                    errorView.visible()
                    errorView.setOnRetryClickListener { onRetry() }
                    // The error view is bound with the mapped error, or with null when the state
                    // has no error; progress and content visibility follow their flags.
                    errorView.bind(viewState.error?.map())
                    progressBar.visibleIf(viewState.progress)
                    recyclerView.visibleIf(viewState.content)
                    // AsyncListDiffer computes the diff off the main thread using
                    // ListItemDiffUtilCallback, then dispatches only the changed items.
                    adapter.submitList(viewState.products)
                }
            },
        )
    }

    /**
     * Scopes the ViewModel to this fragment's ViewModelStore, so the provider hands back the same
     * instance across configuration changes; the factory comes from the provider found by
     * FactoryProviderLookup.
     */
    override fun createDelegate(): ProductViewModel {
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        if (viewModel == null) {
            val delegatedFrom = viewModelInjector.delegatedFrom
            if (delegatedFrom is Fragment) {
                // The cast throws ClassCastException if the found object is not a
                // ViewModelFactoryProvider; the lazy is read at once through factory.value.
                val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                val factory = lazy(FragmentFactoryProvider(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(ProductViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                // On the activity path the application itself must implement
                // ViewModelFactoryProvider.
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy(ActivityFactoryProvider(provider))
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(ProductViewModel::class.java)
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as ProductViewModel
    }

    override fun isBackEnabled() = true

    override fun hasToolbar() = false

    override fun hasBottomNavigation() = false

    override fun isModal() = false

    /**
     * Sends Initial once for each fragment creation, before any view exists, so loading can begin
     * early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createDelegate().process(
            ProductAction.Initial(
                boundCatalogId = boundCatalogId,
                size = size,
            ),
        )
    }

    private fun onRetry() {
        createDelegate().process(ProductAction.Retry)
    }

    class CatalogLayoutManager(context: android.content.Context) : androidx.recyclerview.widget.t(context) {
        override fun l() = -1
    }

    /**
     * Invoked through lazy, this asks the provider for the ProductViewModel factory;
     * ActivityFactoryProvider below does the same for the activity path.
     */
    class FragmentFactoryProvider(val provider: ViewModelFactoryProvider) : (() -> ViewModelProvider.Factory) {
        override fun invoke(): ViewModelProvider.Factory =
            provider.getViewModelFactory(ProductViewModel::class.java)
    }

    class ActivityFactoryProvider(val provider: ViewModelFactoryProvider) : (() -> ViewModelProvider.Factory) {
        override fun invoke(): ViewModelProvider.Factory =
            provider.getViewModelFactory(ProductViewModel::class.java)
    }

    /**
     * Searches the parent fragment first and then the activity for a NavigatorProvider.
     */
    fun getNavigator(): ProductNavigator? {
        val navigator = navigatorInjector.navigator
        if (navigator != null) {
            return navigator as ProductNavigator
        }
        var owner: NavigatorProvider? = (parentFragment as? NavigatorProvider)
        if (owner == null) {
            owner = (activity as? NavigatorProvider)
        }
        if (owner == null) {
            ClassTagLogger.fail(this, "Could not find NavigatorProvider for ")
        }
        val found = owner.getNavigator(ProductNavigator::class.java)
        // A non-null navigator of the wrong type fails through Errors.fail; a null result is
        // cached and returned as null.
        if (found !is ProductNavigator && found != null) {
            Errors.fail("${found.javaClass.canonicalName} does not implement ${ProductNavigator::class.java.canonicalName}")
        }
        navigatorInjector.navigator = found
        return found as ProductNavigator?
    }

    companion object
}
