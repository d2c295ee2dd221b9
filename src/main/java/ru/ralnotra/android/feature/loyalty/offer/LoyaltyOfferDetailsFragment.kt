/*
 * Shows one loyalty offer's details as a list inside a bottom-sliding container, with a pinned
 * action panel below the list. onCreate starts the view model with the bound offer id and builds
 * the list adapter, whose item callbacks forward to the view model. onViewCreated wires the
 * buttons, the panel's layout listener, swipe refresh and the list. onViewStateRestored subscribes
 * to the view model's LiveData for loading, items, the action button, snackbars and one-shot
 * navigation events. The action observer and the layout listener share pinnedLayoutHeight to keep
 * the list's bottom padding matched to the panel.
 */
package ru.ralnotra.android.feature.loyalty.offer

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R as AppCompatR
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.R as CommonR
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentOfferDetailsBinding
import ru.ralnotra.android.feature.offers.shared.R as OffersR
import ru.ralnotra.android.feature.offers.shared.offer.clickableDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.compositeDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.dividerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.errorAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.expireTimeAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.headerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.noteAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.productAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.progressAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.titleAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate

class LoyaltyOfferDetailsFragment : ScreenFragment(R.layout.feature_loyalty_fragment_offer_details),
    BottomSlideContent {

    companion object {
        /**
         * Builds a new instance and stores the offer id through the argument delegate, so it is
         * set before onCreate reads it to start the view model.
         */
        fun create(boundOfferId: BoundData<String>) =
            LoyaltyOfferDetailsFragment().also {
                it.boundOfferId = boundOfferId
            }
    }

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureLoyaltyFragmentOfferDetailsBinding.bind(fragment.requireView())
    }

    private val viewModel: LoyaltyOfferDetailsViewModel by ViewModelInjector()

    private val navigator: LoyaltyOfferDetailsNavigator by NavigatorInjector()

    /**
     * Read in onCreate, so it must be set by create before the fragment is added.
     */
    private var boundOfferId: BoundData<String> by args.stringBoundData()

    override val screenModel: ScreenModel
        get() = viewModel

    /**
     * Created in onCreate, so it outlives each view: setupRecyclerView attaches it to every new
     * RecyclerView and onDestroyView detaches it.
     */
    private lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    /**
     * Last measured height of clActionContent in pixels, written by the layout listener. It stays
     * 0 until the panel's first layout, so an action that arrives earlier pads by 0 until the
     * listener runs.
     */
    private var pinnedLayoutHeight: Int = 0

    /**
     * The snackbar currently on screen, kept so that a starting load or a click on its action can
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model before any observer subscribes in onViewStateRestored.
        viewModel.start(boundOfferId)
        val imageLoader = Glide.with(this)
        // Each delegate renders one item type, and the lambdas route clicks on errors, links,
        // details and products back to the view model.
        detailsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            expireTimeAdapterDelegate(),
            headerAdapterDelegate(),
            progressAdapterDelegate(),
            titleAdapterDelegate(),
            noteAdapterDelegate(),
            dividerAdapterDelegate(),
            errorAdapterDelegate { retryId -> viewModel.onErrorActionClick(retryId) },
            compositeDetailAdapterDelegate(imageLoader) { text -> viewModel.onLinkClick(text) },
            clickableDetailAdapterDelegate { data -> viewModel.onDetailClick(data) },
            offerAdapterDelegate(imageLoader, null) as AdapterDelegate<List<IDetail>>,
            productAdapterDelegate(imageLoader) { details -> viewModel.onProductClick(details) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAction.setOnClickListener {
            viewModel.onActionClick()
        }
        binding.btnMobileOrder.setOnClickListener {
            // The view model decides whether mobile ordering proceeds and passes the value that
            // the navigator opens.
            viewModel.onMobileOrderClick { navigator.goToOrderingOffer(it) }
        }
        // Removed again in onDestroyView, so the listener never outlives this view.
        binding.clActionContent.addOnLayoutChangeListener(onPinnedLayoutChangeListener)
        setupSwipeRefresh()
        setupRecyclerView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The spinner mirrors the loading flag, and each new load dismisses any snackbar left from
        // an earlier result.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
            if (it) dismissSnackbar()
        }
        viewModel.details.observe(viewLifecycleOwner) {
            // The adapter diffs the new list against the old one with ListItemDiffUtilCallback
            // before updating rows.
            detailsAdapter.setItems(it)
        }
        // Read once per view-state restore and reused by every snackbar shown for this view.
        val snackbarMargin = resources.getDimensionPixelOffset(
            CommonR.dimen.offset_24
        )
        // A non-null action shows the panel and pads the list by the panel's height; null hides it
        // and removes the padding. For example, with a 168px panel the list gets paddingBottom
        // 168, so its last row can scroll clear of the panel.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                binding.btnAction.isEnabled = action.isEnabled
                binding.btnAction.text = action.text.getString(resources)
                binding.btnAction.setIconResource(action.icon)
                binding.clActionContent.visibility = View.VISIBLE
                // Padding is set only when it differs, which avoids requesting a relayout on every
                // emission.
                if (binding.recyclerView.paddingBottom != pinnedLayoutHeight) {
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        pinnedLayoutHeight
                    )
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden panel takes no space.
                binding.clActionContent.visibility = View.GONE
                if (binding.recyclerView.paddingBottom != 0) {
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        0
                    )
                }
            }
        }
        viewModel.btnMobileOrderAllowed.observe(viewLifecycleOwner) { show ->
            binding.btnMobileOrder.isVisible = show
        }
        viewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver { snackbarMsg ->
            val resources = requireContext().resources
            // An indefinite snackbar stays until dismissed, either by a new load or through its
            // action.
            val snackbar = Snackbar.make(
                binding.coordinatorNested,
                snackbarMsg.message.getString(resources),
                Snackbar.LENGTH_INDEFINITE
            )
            // Lifts the snackbar by the 24dp offset.
            snackbar.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = snackbarMargin
            }
            snackbarMsg.action?.let { snackbarAction ->
                snackbar.setAction(snackbarAction.getString(resources)) {
                    // The view model handles the message first, then the snackbar is closed and
                    // its reference cleared.
                    viewModel.onSnackbarActionClick(snackbarMsg)
                    dismissSnackbar()
                }
            }
            snackbar.show()
            // Stored so that dismissSnackbar can reach it later.
            this.snackbar = snackbar
        })
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver { link ->
            navigator.goToLink(link)
        })
        viewModel.restaurantsNavigationEvent.observe(viewLifecycleOwner, EventObserver { offerIds ->
            navigator.goToRestaurants(
                OffersR.string.feature_offers_restaurants_title, offerIds
            )
        })
        viewModel.codeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltyCode()
        })
        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAuth()
        })
        // For example, if the action is enabled, blocking disables the button and unblocking
        // re-enables it. If no action has arrived yet, value is null, so != false holds and only
        // the block flag decides.
        viewModel.actionsBlocked.observe(viewLifecycleOwner) {
            // Unblocking keeps the button disabled while the current action itself is disabled.
            binding.btnAction.isEnabled = !it && viewModel.action.value?.isEnabled != false
        }
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            // Shown in the child fragment manager under the event's own tag.
            NotificationDialogFragment.create(it)
                .show(childFragmentManager, it.tag)
        })
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and the RecyclerView registers itself with it, so
        // detaching lets the destroyed view be released.
        binding.recyclerView.adapter = null
        binding.clActionContent.removeOnLayoutChangeListener(onPinnedLayoutChangeListener)
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            // Tints the refresh spinner with the theme's accent colour.
            setColorSchemeColors(requireContext().fetchColorAttribute(AppCompatR.attr.colorAccent))
            setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Row changes must not resize the RecyclerView itself.
            setHasFixedSize(true)
            addItemDecoration(DividedItemDecoration(requireContext()))
            // Adds 16dp above the first row, but only when that row is an offer card.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val offset = this@LoyaltyOfferDetailsFragment.resources
                    .getDimensionPixelOffset(CommonR.dimen.offset_16)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    parent.getChildViewHolder(view).apply {
                        // The holder type is checked before reading item, and only position 0
                        // qualifies, so offer cards further down get no extra space.
                        if (absoluteAdapterPosition == 0 && this is AdapterDelegateViewBindingViewHolder<*, *> && item is OfferVO) {
                            // Only the top inset grows, so the offer card gets 16dp of space
                            // before it.
                            outRect.top += offset
                        }
                    }
                }
            })
            adapter = detailsAdapter
        }
    }

    private fun dismissSnackbar() {
        // Safe to call when nothing is shown, because the safe call skips a null snackbar.
        snackbar?.dismiss()
        snackbar = null
    }

    // Keeps the list's bottom padding equal to the height of the pinned action panel.
    private val onPinnedLayoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        pinnedLayoutHeight = view.height
        // The listener can fire while the fragment is not added. The height is still recorded, so
        // the action observer can apply it later.
        if (isAdded) {
            if (binding.recyclerView.paddingBottom != pinnedLayoutHeight) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    pinnedLayoutHeight
                )
            }
        }
    }

}
