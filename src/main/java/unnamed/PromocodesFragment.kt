/*
 * Shows promo codes in a two-column grid whose first item spans both columns. onCreate copies the
 * source and sticker ID from the arguments into the view model and builds a two-delegate adapter.
 * onViewCreated wires that adapter, the grid spacing and retry handling to the binding.
 * onViewStateRestored then observes progress, items, errors and navigation. The navigator and view
 * model are resolved on first access and cached in their injectors, and newInstance builds the
 * argument bundle that onCreate reads.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPromocodesBinding
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesNavigator
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class PromocodesFragment : Fragment(R.layout.feature_monopoly_promocodes) {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException. It
     * outlives each view and is detached from the RecyclerView in onDestroyView.
     */
    lateinit var adapter: AsyncListDifferDelegationAdapter<Any>
    val binding by viewBinding(FeatureMonopolyPromocodesBinding::bind)
    /**
     * Returns the injector's cached navigator if there is one. Otherwise it asks the parent
     * fragment, then the activity, whichever implements NavigatorProvider, and throws if neither
     * does. A result of the wrong type is rejected; the result found, possibly null, is cached.
     */
    val navigator: PromocodesNavigator?
        get() {
            val injector = navigatorInjector
            val current = injector.navigator
            if (current != null) {
                return current as PromocodesNavigator
            }
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
            val found = provider.getNavigator(PromocodesNavigator::class.java)
            if (found !is PromocodesNavigator && found != null) {
                throw IllegalArgumentException(
                    found.javaClass.canonicalName + " does not implement " +
                        PromocodesNavigator::class.java.canonicalName
                )
            }
            injector.navigator = found
            return found as PromocodesNavigator?
        }
    val navigatorInjector = NavigatorInjector()
    /**
     * Resolves the view model once and caches it in viewModelInjector. With delegatedFrom set to
     * this fragment, the factory comes from the provider that FactoryProviderLookup.of returns and
     * the model is scoped to this fragment. The activity branch takes its provider from the
     * Application instead.
     */
    val viewModel: PromocodesViewModel
        get() {
            val injector = viewModelInjector
            injector.delegatedFrom = this
            var model = injector.viewModel
            if (model == null) {
                val owner = injector.delegatedFrom
                model = if (owner is Fragment) {
                    val provider = FactoryProviderLookup.of(owner) as ViewModelFactoryProvider
                    val factory = lazy { provider.getViewModelFactory(PromocodesViewModel::class.java) }
                    ViewModelProvider(owner, factory.value).get(PromocodesViewModel::class.java)
                } else {
                    if (owner !is FragmentActivity) {
                        throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = owner.application as ViewModelFactoryProvider
                    val factory = lazy { provider.getViewModelFactory(PromocodesViewModel::class.java) }
                    ViewModelProvider(owner, factory.value).get(PromocodesViewModel::class.java)
                }
                injector.viewModel = model
            }
            if (model == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type ru.ralnotra.android.feature.monopoly.promocode.PromocodesViewModel"
                )
            }
            return model as PromocodesViewModel
        }
    val viewModelInjector = ViewModelInjector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves from null. A name matching no PromocodesSource constant makes
        // valueOf throw IllegalArgumentException.
        val from = arguments?.getString("from")?.let {
            PromocodesSource.valueOf(it)
        }
        val stickerId: String? = arguments?.getString("stickerId")
        // This is typically the first access, so it creates the view model. stickerId is written
        // only when the argument exists, otherwise it keeps whatever it already holds.
        with(viewModel) {
            this.from = from
            stickerId?.let { value ->
                this.stickerId.value = value
            }
        }
        // Glide request manager tied to this fragment's lifecycle, handed to the second delegate.
        val requestManager = Glide.with(this)
        // Items are diffed off the main thread with ListItemDiffUtilCallback and each is rendered
        // by whichever of the two delegates accepts it.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<Any>(), arrayOf(
                DelegateAdapter(
                    HeaderFactory(),
                    BindingFactory(3),
                    RestaurantFunction(1),
                    HelpItemHolderFactory.instance
                ),
                DelegateAdapter(
                    ViewGroupMapper27(1),
                    TypeCheckPredicate16(
                        3,
                        1
                    ),
                    AddressHandler(1, ItemDelegateFactoryHost(this, 2), requestManager),
                    ViewGroupConverter2.instance
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is nullable and must exist here, so checkNotNull throws IllegalStateException if
        // the view is missing.
        with(checkNotNull(binding)) {
            val recyclerView = this.recyclerView
            swipeLayout.isEnabled = false
            val compositeAdapter1 = adapter
            recyclerView.setAdapter(compositeAdapter1)
            // Two spans per row; FirstItemSpanLookup decides how many each item takes.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            gridLayoutManager.spanSizeLookup = FirstItemSpanLookup()
            recyclerView.setLayoutManager(gridLayoutManager)
            // Converts the spacing from dp to pixels. At density 3.0 this gives 18 px horizontally
            // and 45 px vertically.
            val horizontalSpacing = resources.displayMetrics.density * 6.0f
            val verticalSpacing = resources.displayMetrics.density * 15.0f
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(
                        outRect,
                        view,
                        parent,
                        state
                    )
                    val viewPosition = RecyclerView.M(view)
                    val spacing = horizontalSpacing
                    // Odd values above 0 get a right inset, even values above 0 a left one, and 0
                    // gets no offsets at all. Example: 3 gets right and bottom, 4 gets left and
                    // bottom, and toInt truncates 18.75 px to 18.
                    if (viewPosition > 0 && viewPosition % 2 == 1) {
                        outRect.right = spacing.toInt()
                    } else if (viewPosition > 0 && viewPosition % 2 == 0) {
                        outRect.left = spacing.toInt()
                    }
                    if (viewPosition > 0) {
                        outRect.bottom = verticalSpacing.toInt()
                    }
                }
            })
            errorView.setOnRetryClickListener(RetryHandler(this@PromocodesFragment))
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(checkNotNull(binding)) {
            viewModel.progress.observe(viewLifecycleOwner, BindingInvoker(this, 2))
            viewModel.items.observe(
                viewLifecycleOwner,
                BindingFragmentInvoker(2, this, this@PromocodesFragment)
            )
            // Error and navigation values go through EventObserver, unlike progress and items,
            // which are observed directly.
            viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(BranchInvoker(this, 5)))
            viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(ActionInvoker2(this@PromocodesFragment, 2)))
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-lived adapter so the RecyclerView being destroyed no longer holds
        // it.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys must match those read in onCreate. from is stored by enum name so that valueOf
         * can restore it.
         */
        public fun newInstance(from: PromocodesSource, stickerId: String): PromocodesFragment = PromocodesFragment().apply {
            arguments = Bundle().apply {
                putString("from", from.name)
                putString("stickerId", stickerId)
            }
        }
    }

    /**
     * Position 0 takes the whole two-span row and every other position takes one span, so later
     * items pair up.
     */
    class FirstItemSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
    }
}
