/*
 * Search screen for ordering, backed by a view model and an optional navigator. onCreate builds
 * one delegating list adapter whose item delegates pass clicks to the view model and navigator,
 * then starts the view model with the channel and query held in the arguments. onViewCreated wires
 * the search field, the buttons, a two-column grid, item spacing and a scroll listener.
 * onViewStateRestored binds the view model's LiveData and events to the views. The adapter must
 * exist before the view is built, because the span lookup and the spacing both read its items. A
 * keyboardShown flag saved in instance state keeps the keyboard from being shown again after
 * recreation.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.menu.productAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchFragmentBinding
import ru.ralnotra.android.feature.ordering.search.item.actionFooterAdapterDelegate
import ru.ralnotra.android.feature.ordering.search.item.searchFiltersAdapterDelegate
import ru.ralnotra.android.feature.ordering.search.item.searchHeaderAdapterDelegate

class OrderingSearchFragment : Fragment(R.layout.feature_ordering_search_fragment) {
    companion object {
        // Written from the navigator's call: the channel and the query it opens with.
        fun create(distributionChannel: DistributionChannel, query: String?) = OrderingSearchFragment().also {
            it.distributionChannel = distributionChannel
            it.query = query
        }
    }

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    val viewModel: OrderingSearchViewModel by viewModelInjector

    /**
     * Nullable, so every navigation call below goes through ?. and does nothing while no navigator
     * is injected.
     */
    val navigator: OrderingSearchNavigator? by navigatorInjector

    /**
     * Argument-backed properties written by create and read back in onCreate to start the view
     * model.
     */
    private var distributionChannel: DistributionChannel by args.serializable()

    private var query: String? by args.nullableString()

    /**
     * Becomes true once the keyboard has been requested; it is saved as 1 or 0 under
     * "keyboardShown".
     */
    private var keyboardShown = false

    /**
     * Nullable: onDestroyView reaches it with ?. and the other callbacks use checkNotNull, which
     * throws if it is null.
     */
    val binding by viewBinding(FeatureOrderingSearchFragmentBinding::bind)

    /**
     * Set in onCreate, which runs before onViewCreated, so the span lookup and decoration find it
     * initialised.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val glideRequests = Glide.with(this)
        // The product and offer delegates are cast without a check to
        // AdapterDelegate<List<ListItem>> so all five delegates can share one adapter over
        // ListItem. A product click lets the view model decide, and it calls back with a target
        // whose boundId, channel and menu type go to the navigator.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            @Suppress("UNCHECKED_CAST")
            (productAdapterDelegate(
                glideRequests,
                { product -> viewModel.onProductClick(product) { navigator?.goToOrderingProduct(it.boundId, it.distributionChannel, it.selectedMenuType) } },
                viewModel::onAddProductClick,
                viewModel::onRemoveProductClick
            ) as AdapterDelegate<List<ListItem>>),
            @Suppress("UNCHECKED_CAST")
            (offerAdapterDelegate(glideRequests, { offer ->
                viewModel.onOfferClick(offer, { navigator?.goToOrderingLoyaltyOffer(it) }, { navigator?.goToOrderingOffer(it) })
            }) as AdapterDelegate<List<ListItem>>),
            searchFiltersAdapterDelegate(viewModel::onFilterClick),
            actionFooterAdapterDelegate(viewModel::onActionFooterClick),
            searchHeaderAdapterDelegate()
        )
        // Runs on every onCreate, including recreation, with the same stored arguments.
        viewModel.start(distributionChannel, query)
        // A null bundle gives null == 1, which is false, and Bundle.getInt returns 0 for a missing
        // key, so a fresh start leaves the flag false.
        keyboardShown = savedInstanceState?.getInt("keyboardShown") == 1
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment but the RecyclerView only as long as the view,
        // so it is detached before the view goes.
        binding?.recyclerView?.adapter = null
        binding?.etSearch?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("keyboardShown", if (keyboardShown) 1 else 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity!! as AppCompatActivity).setSupportActionBar(null)
        val binding = checkNotNull(this.binding)
        binding.apply {
            // 10 dp converted to pixels and rounded; at density 2.5 this gives 25 px.
            val sideOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).roundToInt()
            val innerItemOffset = resources.getDimensionPixelSize(R.dimen.offset_4)
            val bottomOffset = resources.getDimensionPixelSize(R.dimen.offset_8)
            val maxSideOffset = resources.getDimensionPixelSize(R.dimen.offset_16)
            // In a two-span grid, products take one span each and every other item takes both, so
            // each non-product fills a row.
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                init {
                    isSpanIndexCacheEnabled = true
                }

                override fun getSpanSize(position: Int): Int {
                    return if (adapter.items[position] is IProductItem) 1 else 2
                }
            }
            // Each edit, including one made by setText in the query observer, is passed to
            // onQueryChanged.
            etSearch.addTextChangedListener(
                afterTextChanged = {
                    viewModel.onQueryChanged(it?.toString())
                }
            )

            // The flag is set before posting, so a view recreated with the same flag skips the
            // request; post delays it until the view's message queue runs it.
            if (!keyboardShown) {
                keyboardShown = true
                etSearch.post(KeyboardShowRunnable(etSearch))
            }
            btnCancel.setOnClickListener {
                viewModel.logOnCancelClick()
                navigator?.goBack()
            }
            // The clear handler receives the field's current text.
            ivClear.setOnClickListener { viewModel.onClearClick(etSearch.text.toString()) }
            recyclerView.apply {
                layoutManager = GridLayoutManager(view.context, 2).also {
                    it.spanSizeLookup = spanSizeLookup
                }
                // With no item animator, list changes are not animated.
                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The rect is cleared first, so items that are neither products nor offers
                        // get no spacing.
                        outRect.set(0, 0, 0, 0)
                        val position = getChildAdapterPosition(view)
                        when (this@OrderingSearchFragment.adapter.items[position]) {
                            is IProductItem -> {
                                // Products sit in two columns; the outer edge of each gets the wider offset
                                val spanIndex = spanSizeLookup.getSpanIndex(position, 2)
                                // Span 0 is the left column. It gets offset_16 outside and
                                // offset_4 inside, and the right column mirrors it, so two
                                // products sit 2 × offset_4 apart.
                                if (spanIndex == 0) {
                                    outRect.left = maxSideOffset
                                    outRect.right = innerItemOffset
                                } else {
                                    outRect.left = innerItemOffset
                                    outRect.right = maxSideOffset
                                }
                                outRect.bottom = bottomOffset
                            }
                            is OfferVO -> {
                                // Offers span both columns and get the same 10 dp on each side.
                                outRect.right = sideOffset
                                outRect.left = sideOffset
                                outRect.bottom = bottomOffset
                            }
                        }
                    }

                })
                addOnScrollListener(RecyclerScrollListener(binding))
                // The adapter is attached last, after the layout manager, decoration and listener
                // are in place.
                adapter = this@OrderingSearchFragment.adapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws if the view binding is missing at this point.
        val binding = checkNotNull(this.binding)
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so each recreated view subscribes again
            // and old subscriptions end with the old view.
            // The renderers stand in no file; written from their names and this view model.
            isEmptyVisible.observe(viewLifecycleOwner, Observer { binding.flEmpty.isVisible = it })
            // AsyncListDifferDelegationAdapter diffs the new list against the old with
            // ListItemDiffUtilCallback.
            items.observe(
                viewLifecycleOwner,
                Observer { adapter.items = it }
            )
            query.observe(viewLifecycleOwner, Observer { text ->
                binding.ivClear.isVisible = !text.isNullOrEmpty()
                // setText runs only when the text differs. This breaks the loop in which
                // afterTextChanged calls onQueryChanged, which would update query and call setText
                // again.
                if (binding.etSearch.text.toString() != text.orEmpty()) binding.etSearch.setText(text)
            })
            scrollToTopEvent.observe(
                viewLifecycleOwner,
                EventObserver<Unit> {
                    // The app bar is expanded first so the top item is not left hidden under it
                    // after the jump to position 0.
                    binding.appBarLayout.setExpanded(true)
                    binding.recyclerView.scrollToPosition(0)
                }
            )
            restaurantSelectNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver<Unit> {
                    // The keyboard is hidden before leaving. observeRestaurantSource runs only
                    // when a navigator exists and returns a value.
                    binding.etSearch.hideKeyboard()
                    navigator?.goToOrderingRestaurantSelect()?.let { observeRestaurantSource(it) }
                }
            )
            addressAlertEvent.observe(
                viewLifecycleOwner,
                EventObserver<String> { navigator?.showAddressAlert(it) }
            )
        }
    }

    @Parcelize
    data class Args(val distributionChannel: DistributionChannel, val query: String) : Parcelable
}
