/*
 * Shows the details of one offer as a list, with a pinned action panel below it, pull-to-refresh,
 * snackbars and dialogs. The offer id and three flags come from fragment arguments; onCreate
 * starts the view model with them and builds the list adapter, onViewCreated wires clicks and the
 * panel's layout listener, and onViewStateRestored subscribes the view to the view model's
 * LiveData and one-shot events. User actions go to the view model, and navigation events it emits
 * are passed on to the navigator. The list's bottom padding is shared state: both the panel's
 * layout listener and the action observer set it from pinnedLayoutHeight.
 */
package ru.ralnotra.android.feature.offers.offer.details

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlinx.coroutines.launch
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
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferDetailsBinding
import ru.ralnotra.android.feature.offers.shared.offer.alertAdapterDelegate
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

class OfferDetailsFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_details),
    BottomSlideContent, NotificationDialogListener {

    private val binding by fragmentViewBinding { FeatureOffersFragmentOfferDetailsBinding.bind(it.requireView()) }
    /**
     * These argument-backed values are written only by create, before the fragment is attached,
     * and read in onCreate and by the restaurant and code navigation handlers.
     */
    private var boundOfferId by args.stringBoundData()
    private var isHot by args.boolean()
    private var fromMonopoly by args.boolean()
    private var isAwardAdded by args.boolean()
    /**
     * Built once in onCreate, so it outlives each view; onDestroyView detaches it from the old
     * RecyclerView.
     */
    private lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    /**
     * Last measured height of clActionContent, in pixels; it stays 0 until the panel has been laid
     * out at least once.
     */
    private var pinnedLayoutHeight = 0

    // Keeps the list's bottom padding equal to the height of the pinned action panel
    private val onPinnedLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        pinnedLayoutHeight = v.height
        // The height is stored before this check, so the action observer can still apply it later
        // even when the padding is not set here.
        if (!isAdded) return@OnLayoutChangeListener
        // Comparing first means the padding is set only when the value actually changes, not on
        // every layout pass.
        if (binding.recyclerView.paddingBottom != pinnedLayoutHeight) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                pinnedLayoutHeight
            )
        }
    }

    /**
     * Holds the snackbar currently shown, so that a new load can dismiss it.
     */
    private var snackbar: Snackbar? = null

    val viewModel: OfferDetailsViewModel by ViewModelInjector()

    private val navigator: OfferDetailsNavigator by NavigatorInjector()

    /**
     * The view model itself serves as the screen model for analytics.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, before the adapter exists, using the three values read back from
        // the arguments.
        viewModel.start(boundOfferId, isHot, fromMonopoly)
        // One Glide request manager, tied to this fragment, is shared by every delegate that loads
        // images.
        val requestManager = Glide.with(this)
        // Each IDetail item is drawn by whichever delegate accepts it, and new lists are diffed
        // with ListItemDiffUtilCallback on a background thread. The offer delegate is cast so it
        // fits the adapter's List<IDetail> type.
        detailsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<IDetail>(),
            expireTimeAdapterDelegate(),
            headerAdapterDelegate(),
            progressAdapterDelegate(),
            noteAdapterDelegate(),
            titleAdapterDelegate(),
            dividerAdapterDelegate(),
            errorAdapterDelegate { viewModel.onErrorActionClick(it) },
            compositeDetailAdapterDelegate(requestManager) { viewModel.onLinkClick(it) },
            clickableDetailAdapterDelegate { viewModel.onDetailClick(it) },
            offerAdapterDelegate(requestManager, null) as AdapterDelegate<List<IDetail>>,
            productAdapterDelegate(requestManager) { viewModel.onProductClick(it) },
            alertAdapterDelegate { }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAction.setOnClickListener { viewModel.onActionClick() }
        binding.btnMobileOrder.setOnClickListener {
            // The view model decides which callback to run: the award path passes the offer id
            // plus the current distribution channel, and the offer path unpacks a triple into
            // three navigator arguments.
            viewModel.onMobileOrderClick(
                orderAwardNavCallback = { offerId ->
                    with(viewModel) {
                        navigator.goToOrderingAward(offerId, getCurrentDistributionChannel())
                    }
                },
                orderOfferNavCallback = { data ->
                    navigator.goToOrderingOffer(
                        data.first,
                        data.second,
                        data.third
                    )
                }
            )
        }
        // Removed again in onDestroyView, so it never outlives the view it measures.
        binding.clActionContent.addOnLayoutChangeListener(onPinnedLayoutChangeListener)
        setupSwipeRefresh()
        setupRecyclerView()
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
            // When a new load starts, any snackbar still on screen is dismissed.
            if (loading) {
                dismissSnackbar()
            }
        }
        viewModel.details.observe(viewLifecycleOwner) {
            // Assigning items starts an async diff; the rows update once the diff completes.
            detailsAdapter.items = it
        }
        // A non-null action shows the panel and pads the list by the panel height; null hides the
        // panel and resets the padding to 0. For example, a 120 px panel gives a bottom padding of
        // 120, and a later null action sets it back to 0.
        viewModel.action.observe(viewLifecycleOwner) {
            it?.let { action ->
                binding.btnAction.isEnabled = action.isEnabled
                binding.btnAction.text = action.text.getString(resources)
                binding.btnAction.setIconResource(action.icon)
                // If the panel has not been laid out yet, pinnedLayoutHeight is still 0 here, and
                // the layout listener corrects the padding after the next layout pass.
                binding.clActionContent.isVisible = true
                if (binding.recyclerView.paddingBottom != pinnedLayoutHeight) {
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        pinnedLayoutHeight
                    )
                }
            } ?: run {
                binding.clActionContent.isVisible = false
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
        // The button is shown only if ordering is allowed and the restaurant is not locked. While
        // isRestaurantLocked has no value, visibility stays unchanged, and it is checked again
        // only when the allowed flag changes.
        viewModel.btnMobileOrderAllowed.observe(viewLifecycleOwner) { allowed ->
            viewModel.isRestaurantLocked.value?.let { locked ->
                binding.btnMobileOrder.toVisible(allowed && !locked)
            }
        }
        // The snackbar is indefinite, so it stays on screen until a new load dismisses it. An
        // action button is added only when the message has an action, and a click on it hands the
        // whole message back to the view model.
        viewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver { message ->
            val resources = requireContext().resources
            snackbar = Snackbar.make(
                binding.coordinatorNested, message.message.getString(resources), Snackbar.LENGTH_INDEFINITE
            ).apply {
                message.action?.let {
                    setAction(it.getString(resources)) {
                        viewModel.onSnackbarActionClick(message)
                    }
                }
            }.also(Snackbar::show)
        })
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLink(it)
        })
        viewModel.restaurantsNavigationEvent.observe(viewLifecycleOwner, EventObserver { offers ->
            viewModel.selectOtherAddressOffer()
            navigator.goToRestaurants(
                ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_restaurants_title,
                offers,
                isAwardAdded
            )
        })
        viewModel.codeNavigationEvent.observe(viewLifecycleOwner, EventObserver { pair ->
            navigator.goToOfferCode(pair.first, pair.second, fromMonopoly)
        })
        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAuth()
        })
        viewModel.promoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToPromoInput("")
        })
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver { data ->
            NotificationDialogFragment.create(data).show(childFragmentManager, data.tag)
        })
        viewModel.pickProductNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // The navigator's return value from opening the picker is passed to the view model,
            // which observes the picked result.
            viewModel.observePickProductResult(navigator.goToPickProduct(it))
        })
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goBack()
        })
        viewModel.actionsBlocked.observe(viewLifecycleOwner) {
            // A null action counts as enabled, since null != false. For example, blocked = false
            // and action = null leaves the button enabled, while blocked = true always disables
            // it.
            binding.btnAction.isEnabled = !it && viewModel.action.value?.isEnabled != false
            binding.btnMobileOrder.isEnabled = !it
        }
        // Hides the action button when promo code generation is not available
        lifecycleScope.launch {
            if (isAdded) {
                binding.btnAction.toGone(!viewModel.isGenPromocodeButtonAvailable())
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the old RecyclerView let go of it, because the adapter lives
        // as long as the fragment rather than the view.
        binding.recyclerView.adapter = null
        binding.clActionContent.removeOnLayoutChangeListener(onPinnedLayoutChangeListener)
        super.onDestroyView()
    }

    override fun onPositiveClick(tag: String?) {
        // The dialog's tag is passed on unchanged, so the view model can tell which notification
        // was answered.
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    private fun setupSwipeRefresh() {
        // The refresh spinner uses the theme's accent color. The loading observer, not this
        // listener, turns the spinner off.
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // The divider decoration is added before the offer offset, and this order controls how
            // RecyclerView applies their offsets.
            addItemDecoration(DividedItemDecoration(requireContext()))
            // Offsets the offer card when it is the first item of the list
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Read once, when the decoration is created, from the common UI module's
                // dimensions.
                private val offset = this@OfferDetailsFragment.resources
                    .getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_16)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val holder = parent.getChildViewHolder(view)
                    // Only adapter position 0 qualifies. An offer at position 0 gets the extra top
                    // space, while the same offer at position 1 gets none. The holder type is
                    // checked before its item is read.
                    if (holder.absoluteAdapterPosition != 0) return
                    if (holder !is AdapterDelegateViewBindingViewHolder<*, *>) return
                    if (holder.item is OfferVO) {
                        // This adds offset_16 to the top inset, so an offer card in the
                        // first row gets that many pixels of extra space before it.
                        outRect.top += offset
                    }
                }
            })
            // The adapter is set only after both decorations are in place.
            adapter = detailsAdapter
        }
    }

    private fun dismissSnackbar() {
        // Calling this again does nothing, because the field is cleared after the dismiss.
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    companion object {

        /**
         * Creates the fragment and stores its arguments before it is attached. Every flag defaults
         * to false, so only the bound offer id is required.
         */
        fun create(
            boundOfferId: BoundData<String>,
            isHot: Boolean = false,
            fromMonopoly: Boolean = false,
            isAwardAdded: Boolean = false
        ): OfferDetailsFragment {
            return OfferDetailsFragment().apply {
                this.boundOfferId = boundOfferId
                this.isHot = isHot
                this.fromMonopoly = fromMonopoly
                this.isAwardAdded = isAwardAdded
            }
        }
    }
}
