/*
 * Shows a list of ordering offers in a RecyclerView, driven by LiveData from its own view model
 * and from a catalog view model shared through the parent fragment. The view model, shared view
 * model and navigator are each resolved on first use and cached in injector fields. onViewCreated
 * builds the adapter from a fixed list of item delegates, and onViewStateRestored, which Fragment
 * calls after it, registers every observer against the view lifecycle. Changes of distribution
 * channel scroll the list back to the top, and offer clicks leave the screen through the
 * OfferListener navigator.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOffersBinding
import ru.ralnotra.android.feature.subscription.active.OffersScrollListener

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OrderingOffersFragment : Fragment(R.layout.feature_ordering_catalog_offers), OrderingAwardsScreen {

    /**
     * Holds the resolved view model, so lookups through ViewModelProvider happen only while this
     * field is still empty.
     */
    private val viewModelInjector = ViewModelInjector()

    private val sharedViewModelInjector = SharedViewModelInjector<OrderingCatalogViewModel>()

    private val navigatorInjector = NavigatorInjector()

    /**
     * On first access the factory comes from the provider for the fragment or its activity, and
     * ViewModelProvider scopes the instance to that owner. Later accesses return the cached
     * instance from viewModelInjector.
     */
    val viewModel: OrderingOffersViewModel
        get() {
            viewModelInjector.delegatedFrom = this
            var viewModel = viewModelInjector.viewModel
            if (viewModel == null) {
                val delegatedFrom = viewModelInjector.delegatedFrom
                viewModel = when (delegatedFrom) {
                    is Fragment -> {
                        val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                        // The lazy block runs immediately through factory.value on the next line,
                        // so the factory is requested exactly once per resolution.
                        val factory = lazy { provider.getViewModelFactory(OrderingOffersViewModel::class.java) }
                        ViewModelProvider(delegatedFrom, factory.value).get(OrderingOffersViewModel::class.java)
                    }
                    is FragmentActivity -> {
                        val provider = delegatedFrom.application as ViewModelFactoryProvider
                        val factory = lazy { provider.getViewModelFactory(OrderingOffersViewModel::class.java) }
                        ViewModelProvider(delegatedFrom, factory.value).get(OrderingOffersViewModel::class.java)
                    }
                    else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                viewModelInjector.viewModel = viewModel
            }
            return viewModel as OrderingOffersViewModel
        }

    /**
     * Assigned in onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OffersAdapter

    /**
     * Nullable, so callers outside the view's lifetime use safe calls and code that needs a view
     * uses checkNotNull.
     */
    val binding: FeatureOrderingCatalogOffersBinding?
        by viewBinding(FeatureOrderingCatalogOffersBinding::bind)

    /**
     * Searches the parent fragment first and then the activity for a NavigatorProvider, and fails
     * with an error if neither implements it. A provider result that is not an OfferListener also
     * fails, with that object's class name in the message.
     */
    val navigator: OfferListener
        get() {
            var navigator: Any? = navigatorInjector.navigator
            if (navigator == null) {
                val navigatorProvider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: error("Could not find NavigatorProvider for $this")
                navigator = navigatorProvider.getNavigator(OfferListener::class.java)
                if (navigator !is OfferListener && navigator != null) {
                    val simpleName = navigator.javaClass.canonicalName
                    error("$simpleName does not implement ${OfferListener::class.java.canonicalName}")
                }
                navigatorInjector.navigator = navigator as OfferListener?
            }
            return navigator as OfferListener
        }

    /**
     * Passed unchanged to openOfferSelection by ScrollToOfferCoroutine. Null is allowed.
     */
    var selectionIds: OfferSelectionIds? = null

    /**
     * Pull-to-refresh and retry both end in the same viewModel.onRefresh call.
     */
    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onRetry() {
        viewModel.onRefresh()
    }

    /**
     * When the view is gone the binding is null, so this call does nothing instead of throwing.
     */
    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Detaching the adapter before the view is destroyed unregisters it from the RecyclerView, so
     * the adapter kept in the field no longer references the old view.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast if the view binding is not available while the view is being set up.
        val recyclerView: RecyclerView = checkNotNull(binding).recyclerView
        val glide = Glide.with(this)
        // The same offset pads both the horizontal and the grid offer sections.
        val horizontalOffset = resources.getDimensionPixelOffset(R.dimen.offset_24)
        // The adapter uses the first delegate whose type check matches an item, so changing the
        // order here can change which layout an item gets.
        adapter = OffersAdapter(
            BindableItemDiffCallback(),
            ViewBindingItemDelegate(
                ListBindingFactory(1),
                ListItemMatcher(3, 0),
                ListItemInitializer(0),
                ListLayoutInflater
            ),
            adventBannerDelegate(
                glide,
                viewModel::logAdventDayOfferBannedAttached,
                AdventBannerClickCallback(this, 0)
            ),
            promoOffersDelegate(PromoOfferClickCallback(this, 2), PromoOfferShownCallback(this, 1), glide),
            horizontalOffersDelegate(glide, HorizontalOfferClickCallback(this, 3), HorizontalOffersPadding(horizontalOffset)),
            offerGridDelegate(GridOfferClickCallback(this, 5), GridOffersPadding(horizontalOffset), glide),
            ViewBindingItemDelegate(
                CardBindingFactory(1),
                CardItemMatcher(3, 1),
                CardItemInitializer(CardClickCallback(this, 2), 2),
                CardLayoutInflater
            ),
            ViewBindingItemDelegate(
                ButtonBindingFactory(1),
                ButtonItemMatcher(3, 1),
                ButtonItemInitializer(ButtonClickCallback(this, 2), 2),
                ButtonLayoutInflater
            ),
            ViewBindingItemDelegate(
                PlaceholderBindingFactory(),
                PlaceholderItemMatcher(3, 1),
                PlaceholderItemInitializer(),
                PlaceholderLayoutInflater
            ),
            ViewBindingItemDelegate(
                FooterBindingFactory(1),
                FooterItemMatcher(3, 0),
                FooterItemInitializer(0),
                FooterLayoutInflater
            ),
        )
        // The first listener reports scrolling back through ScrollCallback. The second tracks how
        // visible each child view is.
        recyclerView.addOnScrollListener(OffersScrollListener(ScrollCallback(this, 2)))
        recyclerView.addOnScrollListener(VisibilityScrollListener())
        recyclerView.adapter = adapter
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they are removed when the view is
     * destroyed and registered again when it is recreated. The adapter already exists here because
     * onViewCreated runs first.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding: FeatureOrderingCatalogOffersBinding = checkNotNull(this.binding)
        val viewOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels the block on STOP and starts it again on START, so a
        // collection runs only while the view is started.
        viewOwner.lifecycleScope.launch {
            viewOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = viewModel
                // stateIn here lives in the STARTED scope. Each collection starts with the current
                // channel, so every return to STARTED scrolls the list to the top.
                viewModel.orderingInteractor.repository.observeDistributionChannel().asFlow()
                    .stateIn(this)
                    .collect(DistributionChannelCollector(binding))
            }
        }
        viewModel.offerItems.observe(viewLifecycleOwner, OffersCallback(this, 2))
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(NavigationCallback(this, 4)))
        viewModel.offerClickEvents.observe(viewLifecycleOwner, EventObserver(OfferLogCallback(this, 3)))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingCallback(this, 0))
        // Throws if this fragment is not nested in a parent. The catalog view model is scoped to
        // the parent, so fragments under that same parent share one instance.
        val parentFragment = parentFragment!!
        // The injector is a field, so the shared view model survives view recreation and is
        // resolved only once per fragment instance.
        var sharedViewModel = sharedViewModelInjector.viewModel
        if (sharedViewModel == null) {
            val application = requireActivity().application
            val viewModelFactory = (application as ViewModelFactoryProvider)
                .getViewModelFactory(OrderingCatalogViewModel::class.java)
            sharedViewModel = ViewModelProvider(parentFragment, viewModelFactory).get(OrderingCatalogViewModel::class.java)
            sharedViewModelInjector.viewModel = sharedViewModel
        }
        (sharedViewModel as OrderingCatalogViewModel).selectedChannel.observe(viewLifecycleOwner, ChannelCallback(this, 2))
        // Advent offer log events leave the screen through the navigator, together with the id
        // from the view model's arguments.
        viewModel.offerLogEvents.observe(viewLifecycleOwner, EventObserver<AdventOfferIdLogParams> { params ->
            navigator.onAdventOfferClick(viewModel.arguments.id, params)
        })
    }

    /**
     * canScrollVertically(-1) is true when content lies above the current position. A hidden list
     * or a destroyed view gives false.
     */
    override fun canScrollUp(): Boolean =
        binding?.recyclerView?.run {
            isVisible && canScrollVertically(-1)
        } ?: false

    /**
     * Builds on AsyncListDifferDelegationAdapter, so item lists are diffed off the main thread
     * with the given callback.
     */
    class OffersAdapter(
        diffCallback: DiffUtil.ItemCallback<ListItem>,
        vararg delegates: ItemDelegate<List<ListItem>>
    ) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback, *delegates), OfferSectionTitleProvider {

        /**
         * getOrNull makes an out-of-range position return null instead of throwing. Items other
         * than OfferItem have no section title.
         */
        override fun getSectionTitle(position: Int): String? =
            when (val item = items.getOrNull(position)) {
                is OfferItem -> item.title
                else -> null
            }
    }

    /**
     * On every scroll it walks the attached children and decides by adapter position which ones
     * count as visible. A child in the first-to-last visible range is passed on only if its
     * completely_visible tag is not already true. A child outside that range but matching the
     * first or last completely visible position is passed on as well. All other children get the
     * tag reset to false, so they are handled again when they come back into view.
     */
    private class VisibilityScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a LinearLayoutManager can answer the position queries below, so any other
            // layout manager leaves the listener idle.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val visibleItems = firstVisibleItem..lastVisibleItem
            val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            val childCount = layoutManager.childCount
            for (i in 0 until childCount) {
                val childAt = layoutManager.getChildAt(i) ?: continue
                val adapterPosition = recyclerView.getChildAdapterPosition(childAt)
                if (adapterPosition in visibleItems) {
                    if (childAt.getTag(R.id.completely_visible) != true) {
                        (recyclerView.getChildViewHolder(childAt) as? CompositeViewHolder).isCompletelyVisible()
                    }
                } else if (adapterPosition != -1
                    && (adapterPosition == lastCompletelyVisibleItem || adapterPosition == firstCompletelyVisibleItem)
                ) {
                    (recyclerView.getChildViewHolder(childAt) as? CompositeViewHolder).isCompletelyVisible()
                } else {
                    childAt.setTag(R.id.completely_visible, false)
                }
            }
        }

        private fun CompositeViewHolder?.isCompletelyVisible() {
            if (this != null && binding is OfferLogListener) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Runs for every channel emitted while the view is started, including the current value
     * replayed by stateIn when collection starts.
     */
    private class DistributionChannelCollector(
        private val binding: FeatureOrderingCatalogOffersBinding
    ) : FlowCollector<DistributionChannel> {

        override suspend fun emit(value: DistributionChannel) {
            // delay suspends and can be cancelled, so a STOP within 500 ms drops the pending
            // scroll. Without a stop, the list jumps to position 0 with no animation.
            delay(500)
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Waits 50 ms and then asks the navigator to open the offer selection for offerId, passing the
     * fragment's screen bounds and selectionIds.
     */
    class ScrollToOfferCoroutine(
        private val fragment: OrderingOffersFragment,
        private val offerId: String
    ) {

        suspend fun run() {
            delay(50)
            // The navigator is looked up through parentFragment or activity, so this must run
            // while the fragment is still attached.
            val navigator: OfferListener = fragment.navigator
            navigator.openOfferSelection(offerId, fragment.screenBounds(), fragment.selectionIds)
        }
    }

}
