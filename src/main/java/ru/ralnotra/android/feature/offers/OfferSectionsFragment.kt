/*
 * Shows a scrollable list of offer sections (header, banners, promo code input, offers, threshold
 * cards, chapters and empty states) and turns the view model's events into navigator calls. The
 * view model is one of two kinds, chosen by whether the screen is embedded, meaning its location
 * is not MAIN. onCreate builds the delegate adapter, whose callbacks all go to the view model.
 * onViewCreated wires the views, and onViewStateRestored observes the view model's LiveData:
 * sections feed the adapter, and the adapter's data observer then updates the refresh, empty and
 * promo-focus state. The restaurantId, promo and categoryId arguments live in the fragment
 * arguments; categoryId and promo are consumed once, and the lifecycle flags decide in onResume
 * whether to reload.
 */
package ru.ralnotra.android.feature.offers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.observeEvent
import ru.ralnotra.android.common.coupling.viewBindingFragment
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.common.util.hasEnabledLocationProvider
import ru.ralnotra.android.common.util.hasLocationPermission
import ru.ralnotra.android.feature.advent.dayoffer.bannerDayOfferAdapterDelegate
import ru.ralnotra.android.feature.banners.bannersHorizontalBlockAdapterDelegate
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferSectionsBinding
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsViewHelper
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.offers.shared.sections.EmptyCitySectionVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.SectionVO
import ru.ralnotra.android.feature.offers.shared.sections.SectionsDiffItemCallback
import ru.ralnotra.android.feature.offers.shared.sections.bannerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.chapterSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.emptyCitySectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.emptyRestaurantSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.headerSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.thresholdOffersCardAdapterDelegate
import ru.ralnotra.android.feature.ordering.shared.common.DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM
import ru.ralnotra.android.feature.promocode.livePromoCodeCitySelectNavEvent
import ru.ralnotra.android.feature.promocode.livePromoCodeRestaurantSelectNavEvent
import ru.ralnotra.android.feature.promocode.livePromoCodeResult
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.shared.R as SharedR
import ru.ralnotra.android.common.ui.R as CommonR
import androidx.appcompat.R as AppCompatR

class OfferSectionsFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_sections) {

    companion object {
        /**
         * Builds a fragment whose arguments are set through the delegated properties; the default
         * location MAIN makes it non-embedded, so it uses OfferSectionsViewModel and shows the app
         * bar and awards.
         */
        fun create(
            restaurantId: String? = null,
            promo: String? = null,
            categoryId: String? = null,
            appLocation: AppLocation = AppLocation.MAIN
        ): OfferSectionsFragment = OfferSectionsFragment().apply {
            this.restaurantId = restaurantId
            this.promo = promo
            this.categoryId = categoryId
            this.appLocation = appLocation
        }
    }

    private val navigator: OfferSectionsNavigator by NavigatorInjector()

    private val binding: FeatureOffersFragmentOfferSectionsBinding by viewBindingFragment()

    /**
     * Public so the host can read it; update and updateForCategory also overwrite it, and onCreate
     * and onResume pass it to the view model.
     */
    var restaurantId: String? by args.nullableString()

    private var promo: String? by args.nullableString()

    private var categoryId: String? by args.nullableString()

    private var appLocation: AppLocation by args.serializable()

    /**
     * Reads the lateinit view model, so it throws if read before onCreate assigns it.
     */
    override val screenModel: ScreenModel
        get() = viewModel

    private lateinit var viewModel: OfferSectionsBaseViewModel

    private lateinit var awardsCountsViewHelper: AwardsCountsViewHelper

    private lateinit var sectionsAdapter: AsyncListDifferDelegationAdapter<ISection>

    /**
     * Snapshot of "permission granted and a provider enabled", compared in onResume to detect a
     * change. It is set in onCreate only when there is no saved state, so after recreation it
     * starts as false, and the first onResume reloads whenever location is available.
     */
    private var isLocationAvailable = false

    /**
     * Set in onStop and cleared at the end of onResume, so onResume can tell a return from the
     * background apart from a first start.
     */
    private var isStopped = false

    /**
     * Set in onDestroyView and cleared in onResume; a stop that also destroyed the view skips the
     * restaurant reselect in onResume.
     */
    private var isViewDestroyed = false

    /**
     * Only full changes, insertions and removals run onChanged; item changes and moves keep the
     * default no-op. The observer reads the view model and the binding, so it is registered only
     * while a view exists.
     */
    private val sectionsAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val itemCount = sectionsAdapter.itemCount
            // A loading value that has not been set yet counts as not loading.
            val loading = viewModel.loading.value ?: false
            updateRefreshView(itemCount, loading)
            updateEmptyView(itemCount)
            focusPromoInputIfNeeded()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private fun isEmbedded() = appLocation != AppLocation.MAIN

    /**
     * Added to the view lifecycle in onViewCreated and given to the horizontal banners delegate,
     * which gets a scope tied to the view rather than to the fragment.
     */
    private val viewLifecycleScope = ViewLifecycleScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is resolved once per instance; the local delegated property is read once
        // and its value kept in the field.
        if (!::viewModel.isInitialized) {
            viewModel = if (isEmbedded()) {
                val localViewModel: OfferSectionsLocalViewModel by ViewModelInjector(this)
                localViewModel
            } else {
                val offersViewModel: OfferSectionsViewModel by ViewModelInjector(this)
                offersViewModel
            }
        }
        // Only a fresh creation takes the location snapshot; a recreated fragment keeps the
        // default of false.
        if (savedInstanceState == null) {
            val context = requireContext()
            isLocationAvailable = context.hasLocationPermission() && context.hasEnabledLocationProvider()
        }
        // start must come before onRestaurantSelect, so the view model knows the location before
        // the restaurant (possibly null) is applied.
        viewModel.start(appLocation)
        viewModel.onRestaurantSelect(restaurantId)
        val glide = Glide.with(this)
        val categoryOffset = resources.getDimensionPixelOffset(CommonR.dimen.offset_16)
        // Every delegate callback forwards to the view model, so the adapter holds no screen
        // logic; the order of addDelegate calls sets each delegate's view type index.
        val adapter = AdapterDelegatesManager<List<ISection>>()
            .addDelegate(headerSectionAdapterDelegate { viewModel.onOtherClick() })
            .addDelegate(
                bannerDayOfferAdapterDelegate(glide, viewModel::logAdventDayOfferBannedAttached) {
                    viewModel.logAdventDayOfferBannerClicked()
                    viewModel.onAdventDailyOfferClick()
                }
            )
            .addDelegate(
                bannerAdapterDelegate(
                    { banner -> viewModel.onBigfestBannerClicked(banner) },
                    { banner -> viewModel.onBigfestBannerAttached(banner) },
                    glide
                )
            )
            .addDelegate(emptyRestaurantSectionAdapterDelegate { viewModel.onOtherClick() })
            .addDelegate(emptyCitySectionAdapterDelegate())
            .addDelegate(
                promoSectionAdapterDelegate(
                    { code ->
                        viewModel.logEnterCode()
                        // Each change of the code is logged and then passed on;
                        // livePromoCodeResult later resets it with null.
                        viewModel.onCodeChange(code)
                    },
                    {
                        // Hides the keyboard from whichever view has focus before applying the
                        // code, because the activity may already be gone (activity is null).
                        activity?.currentFocus?.hideKeyboard()
                        viewModel.onApplyCodeClick()
                    },
                    {
                        viewModel.onPromocodeClick()
                    }
                )
            )
            .addDelegate(
                offerAdapterDelegate(
                    glide,
                    viewModel::onOfferClick,
                    { categoryOffset }
                ) as AdapterDelegate<List<ISection>>
            )
            .addDelegate(chapterSectionAdapterDelegate())
            .addDelegate(
                thresholdOffersCardAdapterDelegate(
                    glide,
                    viewModel::onThresholdOffersCardClick,
                    { categoryOffset }
                ) as AdapterDelegate<List<ISection>>
            )
            .addDelegate(
                bannersHorizontalBlockAdapterDelegate<BannersSectionVO>(
                    viewLifecycleScope,
                    glide,
                    viewModel::onBannerClick,
                    viewModel::onBannerAttached
                ) as AdapterDelegate<List<ISection>>
            )

        // setItems diffs the lists with SectionsDiffItemCallback and dispatches range
        // notifications, which reach sectionsAdapterDataObserver once the diff is applied.
        sectionsAdapter = object : AsyncListDifferDelegationAdapter<ISection>(SectionsDiffItemCallback(), adapter) {}

        // Built here from the view model's awards model, but bound to views in onViewCreated only
        // when not embedded.
        awardsCountsViewHelper = AwardsCountsViewHelper(viewModel.awardsCountsModel, navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(null)
        // The embedded mode hides the app bar and the VPN banner and never attaches the awards
        // helper.
        if (isEmbedded()) {
            binding.appBarLayout.isVisible = false
            binding.fragmentVpnBanner.isVisible = false
        } else {
            awardsCountsViewHelper.onViewCreated(
                viewLifecycleOwner,
                binding.layoutAwards,
                binding.coordinatorOffersFragment,
                binding.recyclerView
            )
        }
        setupSwipeRefresh()
        setupSectionsRecyclerView()

        binding.errorView.onRetryClickListener = View.OnClickListener {
            viewModel.onRetryClick()
        }
        // Both registrations are tied to this view. The data observer is removed in onDestroyView,
        // so it never touches a destroyed binding.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)
        sectionsAdapter.registerAdapterDataObserver(sectionsAdapterDataObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // updateEmptyView runs before setItems because the adapter's count changes only after the
        // async diff; it uses the new list's size directly.
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
            updateEmptyView(sections?.size ?: 0)
            sectionsAdapter.setItems(sections)

            // Read into a local before the key is removed, so the lookup below still has the id
            // after the delegate starts returning null.
            val categoryId = categoryId
            if (categoryId != null && !sections.isNullOrEmpty()) {
                // The requested category is opened only once
                requireArguments().remove("categoryId")
                val sectionVO = sections.filterIsInstance<SectionVO>()
                    .find { it.id == categoryId }
                if (sectionVO != null) {
                    viewModel.onSectionClick(sectionVO)
                }
            }
        }

        // Uses the adapter's current count, which may still lag behind the newest sections while a
        // diff is pending.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            updateRefreshView(sectionsAdapter.itemCount, loading)
        }

        binding.viewCart.setOnClickListener { viewModel.onCartClick() }

        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Whatever the restaurant-select navigation returns is handed back to the view model
            // to observe for the chosen restaurant.
            viewModel.observeRestaurantSource(navigator.goToRestaurantSelect())
        })
        viewModel.offerNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            if (event.data.isOfferForDelivery()) {
                navigator.goToOrderingOfferDelivery(
                    BoundData(event.bindType, event.bindId, event.data.id, event.isAuto)
                )
            } else {
                navigator.goToOffer(
                    BoundData(event.bindType, event.bindId, event.data.id, event.isAuto),
                    event.data.isHot,
                    isEmbedded()
                )
            }
        })

        viewModel.loyaltyOfferNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            navigator.goToLoyaltyOffer(BoundData(event.bindType, event.bindId, event.data.id, event.isAuto))
        })

        viewModel.sectionNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            navigator.goToSection(BoundData(event.bindType, event.bindId, event.data.id, event.isAuto))
        })

        viewModel.orderingAwardsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Posted to the view's queue, so the navigation runs after the current frame's work
            // and not inside the observer call.
            requireView().post { navigator.goToOrderingAwards() }
        })

        viewModel.promoNavigationEvent.observe(viewLifecycleOwner, EventObserver { (promo, promocodeResult) ->
            navigator.goToPromocode(promo, promocodeResult)
        })

        viewModel.getCartItemsCountUseCase().observe(viewLifecycleOwner) { cartCount ->
            binding.viewCart.setCartItemsCount(cartCount)
        }

        // A null message means success: the list is shown and the error view hidden. Otherwise the
        // error view shows the message and its cause instead of the list.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            val isSuccess = errorMessage == null
            binding.recyclerView.isVisible = isSuccess
            binding.errorView.isVisible = !isSuccess
            binding.errorView.failure = errorMessage?.cause
            binding.errorView.errorMessage = errorMessage
        }

        viewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingGeoRequest()
        })

        viewModel.noOrderingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToNoOrderingNotification()
        })

        // The boolean chooses between address selection and a notification dialog tagged
        // "delivery_unavailable" in the child fragment manager.
        viewModel.addressSelectNavigationEvent.observe(viewLifecycleOwner, EventObserver { hasPickupOrDelivery ->
            if (hasPickupOrDelivery) {
                navigator.goToOrderingAddressSelect()
            } else {
                NotificationDialogFragment.create(DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM)
                    .show(childFragmentManager, "delivery_unavailable")
            }
        })

        viewModel.addressSettingsNavigationEvent.observe(viewLifecycleOwner, EventObserver { address ->
            navigator.goToAddressSettings(address)
        })

        viewModel.cartNavigationEvent.observe(viewLifecycleOwner, EventObserver { channel ->
            navigator.goToCart(channel)
        })

        viewModel.cityThresholdOffersNavEvent.observeEvent(viewLifecycleOwner) { event ->
            navigator.goToCityThresholdOffersCard(event)
        }

        viewModel.nonCityThresholdOffersNavEvent.observeEvent(viewLifecycleOwner) { event ->
            navigator.goToNonCityThresholdOffersCard(event)
        }

        viewModel.bigfestActionNavigationEvent.observeEvent(viewLifecycleOwner) {
            navigator.goToBigfestDailyActionSelection()
        }

        viewModel.adventDailyOfferNavEvent.observeEvent(viewLifecycleOwner) { event ->
            navigator.goToAdventOfferOpener(viewModel.screenName, event)
        }

        // The resource id from the view model picks the message of the dialog shown under the tag
        // "promocode_alert".
        viewModel.errorEvent.observeEvent(viewLifecycleOwner) { resId ->
            navigator.showPromoCodeError(resId)
                .show(childFragmentManager, "promocode_alert")
        }

        // Results from the promo code flow arrive through shared LiveData; needRefresh clears the
        // entered code by passing null.
        livePromoCodeResult.observe(viewLifecycleOwner, EventObserver { (_, needRefresh) ->
            if (needRefresh) {
                viewModel.onCodeChange(null)
            }
        })

        // The source returned by restaurant selection is passed to the view model, just as the
        // city source is below.
        livePromoCodeRestaurantSelectNavEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.observeOrderingRestaurantSource(navigator.goToOrderingRestaurantSelect())
        })

        livePromoCodeCitySelectNavEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.observeCitySource(navigator.goToResultCitySelect())
        })
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * Only one reload applies, in this order: a change in location availability retries; otherwise
     * a return from stop with the view still alive reselects the restaurant; otherwise a shown
     * error retries. For example, granting location in settings turns false into true and causes a
     * retry, and no reselect happens.
     */
    override fun onResume() {
        super.onResume()
        focusPromoInputIfNeeded()
        val context = requireContext()
        val isLocationAvailable = context.hasLocationPermission() && context.hasEnabledLocationProvider()
        if (this.isLocationAvailable != isLocationAvailable) {
            this.isLocationAvailable = isLocationAvailable
            viewModel.onRetryClick()
        } else if (isStopped && !isViewDestroyed) {
            viewModel.onRestaurantSelect(restaurantId)
        } else if (viewModel.errorMessage.value != null) {
            viewModel.onRetryClick()
        }
        // Cleared only after the checks above, so a later resume without a stop falls through to
        // the error check.
        isStopped = false
        isViewDestroyed = false
        // Rebinds the empty-city item, if present, so it reflects the current state. For example,
        // with sections [header, empty city] index 1 is rebound; with none, -1 skips this.
        val firstItemIndex = viewModel.sections.value?.indexOfFirst { it is EmptyCitySectionVO } ?: -1
        if (firstItemIndex != -1) {
            sectionsAdapter.notifyItemChanged(firstItemIndex)
        }
    }

    /**
     * The adapter is created in onCreate and outlives the view, so the observer is removed and the
     * RecyclerView is detached before the view goes away.
     */
    override fun onDestroyView() {
        sectionsAdapter.unregisterAdapterDataObserver(sectionsAdapterDataObserver)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        isViewDestroyed = true
    }

    /**
     * The refresh spinner uses the theme's accent color, and pulling to refresh retries the load.
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(AppCompatR.attr.colorAccent)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRetryClick()
        }
        // While the list is hidden (error shown) this returns false, so a pull works over the
        // error view.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            canContentScrollUp()
        }
    }

    private fun canContentScrollUp(): Boolean =
        isAdded && binding.recyclerView.isVisible && binding.recyclerView.canScrollVertically(-1)

    /**
     * With exactly two items, the swipe is disabled while loading and the spinner is only ever
     * cleared, never started. With any other count the swipe stays enabled and the spinner follows
     * loading; for example, 5 items while loading shows the spinner. isAdded guards calls coming
     * from late observers.
     */
    private fun updateRefreshView(itemCount: Int, loading: Boolean) {
        if (isAdded) {
            val binding = binding
            if (itemCount == 2) {
                binding.swipeRefreshLayout.isEnabled = !loading
                if (binding.swipeRefreshLayout.isRefreshing && !loading) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                binding.swipeRefreshLayout.isEnabled = true
                binding.swipeRefreshLayout.isRefreshing = loading
            }
        }
    }

    /**
     * The list is visible only with items. If the error view is also visible, the list takes
     * priority and the error view is hidden.
     */
    private fun updateEmptyView(itemCount: Int) {
        if (isAdded) {
            val binding = binding
            binding.recyclerView.isVisible = itemCount > 0
            if (binding.errorView.isVisible && binding.recyclerView.isVisible) {
                binding.errorView.isVisible = false
            }
        }
    }

    /**
     * Waits 100 ms so the promo section can be bound, and reads promo again inside, since update
     * may have replaced it. promo is cleared only after the input is found, so a missing input is
     * retried on the next adapter change, resume or update.
     */
    private fun focusPromoInputIfNeeded() {
        val view = view
        if (promo != null && view != null) {
            view.postDelayed({
                promo?.let {
                    val input: EditText? = view.findViewById(SharedR.id.etCode)
                    if (input != null) {
                        if (input.requestFocus()) {
                            val inputMethodManager = (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            inputMethodManager?.showSoftInput(input, 0)
                        }
                        promo = null
                    }
                }
            }, 100)
        }
    }

    private fun setupSectionsRecyclerView() {
        // The completely-visible listener reports items to the view model, and the start of a drag
        // hides the keyboard.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView
            .addOnScrollListener(OnCompletelyVisibleScrollListener { viewModel.onCompletelyVisibleElement(it) })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.hideKeyboard()
                }
            }
        })
        binding.recyclerView.adapter = sectionsAdapter
    }

    fun scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Replaces the restaurant and promo, drops any pending category, reloads for the restaurant
     * and tries to focus the promo input.
     */
    fun update(restaurantId: String?, promo: String?) {
        this.restaurantId = restaurantId
        this.promo = promo
        categoryId = null
        viewModel.onRestaurantSelect(restaurantId)
        focusPromoInputIfNeeded()
    }

    /**
     * Opens the section at once if it is among the adapter's items. Otherwise it clears the
     * restaurant and promo, stores the id and reloads with no restaurant; the sections observer
     * then opens the section when it arrives.
     */
    fun updateForCategory(categoryId: String) {
        val sectionVO = sectionsAdapter.items.filterIsInstance<SectionVO>()
            .find { it.id == categoryId }
        if (sectionVO != null) {
            viewModel.onSectionClick(sectionVO)
        } else {
            // The section is not loaded yet, it is opened once the sections arrive
            restaurantId = null
            promo = null
            this.categoryId = categoryId
            viewModel.onRestaurantSelect(null)
        }
    }
}
