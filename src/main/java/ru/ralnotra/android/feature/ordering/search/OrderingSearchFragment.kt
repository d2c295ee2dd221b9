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
import unnamed.ActionItemInflater
import unnamed.ActionItemInitializer
import unnamed.ActionItemLayoutInflater
import unnamed.ActionItemMatcher
import unnamed.ArgDelegates
import unnamed.BindingItemDelegate
import unnamed.CancelClickListener
import unnamed.ClearClickListener
import unnamed.ClickableItemInflater
import unnamed.ClickableItemInitializer
import unnamed.ClickableItemLayoutInflater
import unnamed.ClickableItemMatcher
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.FeatureOrderingSearchFragmentBinding
import unnamed.FlagDelegates
import unnamed.FragmentActionCallback
import unnamed.FragmentEventCallback
import unnamed.FragmentItemCallback
import unnamed.HeaderVisibilityHandler
import unnamed.ItemActionCallback
import unnamed.ItemClickCallback
import unnamed.ListItemsRenderer
import unnamed.NavigationEventHandler
import unnamed.OfferDelegateFactory
import unnamed.OfferItem
import unnamed.OrderingSearchNavigator
import unnamed.OrderingSearchViewModel
import unnamed.ProductClickCallback
import unnamed.ProductDelegateFactory
import unnamed.ProductItem
import unnamed.Rounding
import unnamed.SearchQueryRenderer
import unnamed.SearchResultsRenderer
import unnamed.SearchTermHandler
import unnamed.StaticItemInflater
import unnamed.StaticItemInitializer
import unnamed.StaticItemLayoutInflater
import unnamed.StaticItemMatcher
import androidx.appcompat.app.AppCompatActivity
import unnamed.ViewTasks
import unnamed.hideKeyboard

/**
 * Search screen for ordering: products fill a two-column grid, and every other item spans the full
 * width.
 */
class OrderingSearchFragment : Fragment(R.layout.feature_ordering_search_fragment) {
    companion object

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    val viewModel: OrderingSearchViewModel by viewModelInjector

    val navigator: OrderingSearchNavigator? by navigatorInjector

    private val distributionChannel by ArgDelegates.notNullArg<DistributionChannel>()

    private val query by FlagDelegates.argument<String>()

    private var keyboardShown = false

    val binding by viewBinding(FeatureOrderingSearchFragmentBinding::bind)

    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val glideRequests = Glide.with(this)
        // Built in onCreate so the adapter outlives view recreation; each new view reattaches this
        // same instance.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            ProductDelegateFactory.create(
                glideRequests,
                ProductClickCallback(this),
                FragmentActionCallback(this, 1),
                FragmentEventCallback(this, 3)
            ),
            OfferDelegateFactory.create(glideRequests, FragmentItemCallback(this, 3)),
            BindingItemDelegate(
                ClickableItemInflater(1),
                ClickableItemMatcher(3),
                ClickableItemInitializer(ItemClickCallback(this, 0), 5),
                ClickableItemLayoutInflater.INSTANCE
            ),
            BindingItemDelegate(
                ActionItemInflater(0),
                ActionItemMatcher(3, 0),
                ActionItemInitializer(ItemActionCallback(this, 2), 0),
                ActionItemLayoutInflater.INSTANCE
            ),
            BindingItemDelegate(
                StaticItemInflater(),
                StaticItemMatcher(3),
                StaticItemInitializer(1),
                StaticItemLayoutInflater.INSTANCE
            )
        )
        // Runs once per fragment instance, so the view model starts from the opening channel and
        // query even after recreation.
        viewModel.apply {
            distributionChannelInput.postValue(distributionChannel)
            onSearchTextChanged(query)
        }
        // A missing bundle or key reads as 0, so the flag starts false on first open.
        keyboardShown = savedInstanceState?.getInt("keyboardShown") == 1
    }

    override fun onDestroyView() {
        // Detaching lets the adapter, which outlives the view, drop its link to the destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        // Closes the keyboard so it does not stay open after this screen goes away.
        binding?.etSearch?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("keyboardShown", if (keyboardShown) 1 else 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity!! as AppCompatActivity).setSupportActionBar(null)
        // The binding exists only between onViewCreated and onDestroyView; failing here surfaces
        // misuse early.
        val binding = checkNotNull(this.binding)
        binding.apply {
            // 10dp in pixels, e.g. 30 px at density 3.
            val sideOffset = Rounding.roundToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
            )
            val innerItemOffset = resources.getDimensionPixelSize(R.dimen.offset_4)
            val bottomOffset = resources.getDimensionPixelSize(R.dimen.offset_8)
            val maxSideOffset = resources.getDimensionPixelSize(R.dimen.offset_16)
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                init {
                    // getSpanIndex runs for every decorated child; the cache avoids recounting
                    // spans from position 0 each time.
                    isSpanIndexCacheEnabled = true
                }

                override fun getSpanSize(position: Int): Int {
                    // Products take one of the two spans; any other item takes both. The position
                    // must index the adapter's current list.
                    return if (adapter.listHolder.items[position] is ProductItem) 1 else 2
                }
            }
            etSearch.addTextChangedListener(
                afterTextChanged = {
                    viewModel.onSearchTextChanged(it?.toString())
                }
            )

            // The flag is set before scheduling, so a recreated view or restored state never opens
            // the keyboard a second time.
            if (!keyboardShown) {
                keyboardShown = true
                ViewTasks.schedule(etSearch, KeyboardShowRunnable(etSearch))
            }
            btnCancel.setOnClickListener(CancelClickListener(this, this@OrderingSearchFragment))
            ivClear.setOnClickListener(ClearClickListener(this, this@OrderingSearchFragment))
            recyclerView.apply {
                layoutManager = GridLayoutManager(view.context, 2).also {
                    it.spanSizeLookup = spanSizeLookup
                }
                // Results swap in without change animations.
                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // outRect is reused between children; items that are neither products nor
                        // offers keep zero offsets.
                        outRect.set(0, 0, 0, 0)
                        val position = getChildAdapterPosition(view)
                        when (this@OrderingSearchFragment.adapter.listHolder.items[position]) {
                            is ProductItem -> {
                                // Products sit in two columns; the outer edge of each gets the wider offset
                                val spanIndex = spanSizeLookup.getSpanIndex(position, 2)
                                // Span 0 is the left column. Its outer edge gets the wide offset
                                // and the inner edge the narrow one, so two adjacent products are
                                // separated by 2 × innerItemOffset.
                                if (spanIndex == 0) {
                                    outRect.left = maxSideOffset
                                    outRect.right = innerItemOffset
                                } else {
                                    outRect.left = innerItemOffset
                                    outRect.right = maxSideOffset
                                }
                                outRect.bottom = bottomOffset
                            }
                            is OfferItem -> {
                                // Offers span the full width and get equal side offsets.
                                outRect.right = sideOffset
                                outRect.left = sideOffset
                                outRect.bottom = bottomOffset
                            }
                        }
                    }

                })
                addOnScrollListener(RecyclerScrollListener(binding))
                // Set last, after the layout manager and decorations are in place.
                adapter = this@OrderingSearchFragment.adapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so each recreated view subscribes again
            // and old subscriptions end with the old view.
            searchResults.observe(viewLifecycleOwner, Observer(SearchResultsRenderer(binding, 0)))
            listItems.observe(
                viewLifecycleOwner,
                Observer(ListItemsRenderer(this@OrderingSearchFragment, 1))
            )
            searchQuery.observe(viewLifecycleOwner, Observer(SearchQueryRenderer(binding, 2)))
            headerVisible.observe(
                viewLifecycleOwner,
                EventObserver(HeaderVisibilityHandler(binding, 2))
            )
            throttledNavigation.observe(
                viewLifecycleOwner,
                EventObserver(NavigationEventHandler(1, binding, this@OrderingSearchFragment))
            )
            searchTermEvents.observe(
                viewLifecycleOwner,
                EventObserver(SearchTermHandler(this@OrderingSearchFragment, 0))
            )
        }
    }

    /**
     * Arguments the screen opens with. They are Parcelable so they can travel in a Bundle.
     */
    @Parcelize
    data class Args(val distributionChannel: DistributionChannel, val query: String) : Parcelable
}
