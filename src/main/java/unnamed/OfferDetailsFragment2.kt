/*
 * Shows the details of one offer as a scrolling list and passes the screen's user actions and view
 * model events on to a navigator. The offer id and flags arrive as fragment arguments set in
 * create, and onCreate hands them to the view model and builds the list adapter once for each
 * fragment instance. Each new view gets its click, refresh and layout listeners in onViewCreated.
 * onViewStateRestored then subscribes to the view model's LiveData streams and starts a state
 * collector, all tied to the view lifecycle. The view model and the navigator are looked up on
 * first use and cached in injector objects, so later calls reuse the first result.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.pick.product.PickProductData

class OfferDetailsFragment2 :
    ScreenFragment(R.layout.feature_offers_fragment_offer_details),
    TextEventListener,
    ChildFragmentCallbacks {

    /**
     * Holds the view model after the first access to offerDetailsViewModel, so the
     * ViewModelProvider lookup runs only while this field is empty.
     */
    private val viewModelInjector: ViewModelInjector = ViewModelInjector()

    /**
     * Caches the navigator that getNavigator resolves, so the parent or activity lookup runs only
     * while no navigator is stored.
     */
    private val navigatorInjector: NavigatorInjector = NavigatorInjector()

    /**
     * Nullable because there is no binding while the fragment has no view; onViewCreated and
     * onViewStateRestored use checkNotNull, and onDestroyView skips cleanup when it is null.
     */
    val binding: FragmentOfferDetailsBinding? by viewBinding(FragmentOfferDetailsBinding::bind)

    var pendingCount: Int = 0

    /**
     * Read back on each onCreate, so the value given to create is still passed to the view model
     * after the fragment is recreated.
     */
    private var boundOfferId: BoundData<*> by bundlePutString(ArgumentConverter(0), ArgumentDefaults.INSTANCE)

    private var isHot: Boolean by booleanArg()

    private var fromMonopoly: Boolean by booleanArg()

    /**
     * Nothing in create ever sets this to true; it is only read when an address event opens the
     * offers list.
     */
    private var isAwardAdded: Boolean by booleanArg()

    /**
     * Kept in a field because onDestroyView must remove the same instance that onViewCreated adds.
     */
    val layoutChangeListener = PaddingLayoutListener(this)

    var snackbar: Snackbar? = null

    lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including after recreation, so the view model always receives
        // the current arguments before any view observes it.
        offerDetailsViewModel.setOfferData(
            boundOfferId,
            isHot,
            fromMonopoly
        )

        // The Glide request manager is tied to this fragment's lifecycle, and the products, image
        // and restaurants delegates share it.
        val requestManager = Glide.with(this)
        // Built in onCreate rather than in onViewCreated, so it survives view recreation and keeps
        // its current list; each new RecyclerView only reattaches it.
        detailsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            offerTitleDelegate(),
            offerDescriptionDelegate(),
            DelegateAdapter(
                LabelBindingInflater(1),
                LabelItemMatcher(3),
                LabelBindingInitializer(1),
                LabelLayoutInflaterProvider.INSTANCE
            ),
            offerDividerDelegate(),
            offerSpaceDelegate(),
            offerTextDelegate(),
            DelegateAdapter(
                ActionBindingInflater(2),
                ActionItemMatcher(3),
                ActionBindingInitializer(ActionItemClickHandler(this, 4), 1),
                ActionLayoutInflaterProvider.INSTANCE
            ),
            offerProductsDelegate(ProductItemClickHandler(this, 3), requestManager),
            offerLinkDelegate(LinkItemClickHandler(this, 1)),
            offerImageDelegate(requestManager, null),
            offerRestaurantsDelegate(RestaurantItemClickHandler(this, 4), requestManager),
            DelegateAdapter(
                NoteBindingInflater(0),
                NoteItemMatcher(3, 0),
                NoteBindingInitializer(NoteTextProvider(), 0),
                NoteLayoutInflaterProvider.INSTANCE
            )
        )
    }

    override fun onDestroyView() {
        binding?.apply {
            // Detaching the adapter lets the destroyed RecyclerView be released while the adapter
            // lives on with the fragment.
            recyclerView.adapter = null
            // Without this, the listener would stay registered on a view that is no longer shown.
            clActionContent.removeOnLayoutChangeListener(layoutChangeListener)
        }
        super.onDestroyView()
    }

    override fun onTextCleared(text: String) {
        val viewModel = offerDetailsViewModel
        viewModel.analytics.logEvent(
            "notification_positive_button",
            mapOf("screen_name" to viewModel.screenInfo.screenName, "view_clicked" to true)
        )
    }

    /**
     * Besides logging, this is the only place in the fragment that writes to reloadSource.
     */
    override fun onTextCommitted(text: String) {
        val viewModel = offerDetailsViewModel
        viewModel.analytics.logEvent(
            "notification_negative_button",
            mapOf("screen_name" to viewModel.screenInfo.screenName, "view_clicked" to true)
        )
        if (text == "awardExpired") {
            // postValue may be called off the main thread, and the Event wrapper lets observers
            // handle the reload once.
            viewModel.reloadSource.postValue(Event(Unit))
        }
    }

    override fun onTextChanged2(text: String) {
    }

    override fun isSearchEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding exists here because the view was just created; checkNotNull fails loudly if
        // that ever does not hold.
        checkNotNull(binding).apply {
            btnAction.setOnClickListener(ActionClickListener(this@OfferDetailsFragment2))
            btnMobileOrder.setOnClickListener(CallClickListener(this@OfferDetailsFragment2))
            clActionContent.addOnLayoutChangeListener(layoutChangeListener)
            swipeRefresh.run {
                setColorSchemeColors(requireContext().themeColor(R.attr.colorAccent))
                setOnRefreshListener(RefreshListener(this@OfferDetailsFragment2))
            }
            recyclerView.run {
                // Tells the RecyclerView that its size does not depend on adapter contents, so
                // item changes do not trigger a full relayout.
                setHasFixedSize(true)
                addItemDecoration(
                    DetailsDividerDecoration(requireContext())
                )
                addItemDecoration(
                    SpacingDecorationListener(this@OfferDetailsFragment2)
                )
                // Reuses the adapter made in onCreate, so after view recreation the list shows its
                // previous items at once.
                adapter = detailsAdapter
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are registered here with viewLifecycleOwner, so each new view gets exactly one
        // set and they stop when that view is destroyed.
        checkNotNull(binding).also { binding ->
            offerDetailsViewModel.run {
                isBusy.observe(
                    viewLifecycleOwner,
                    SectionStateHandler(1, binding, this@OfferDetailsFragment2)
                )

                summary.observe(viewLifecycleOwner, SimilarClickListener(this@OfferDetailsFragment2, 2))
                actionButtonState.observe(viewLifecycleOwner, ActionButtonBinder(binding, this@OfferDetailsFragment2))
                isAvailable2.observe(viewLifecycleOwner, ValueHandler(2, this@OfferDetailsFragment2, binding))
                snackbarEvents.observe(
                    viewLifecycleOwner,
                    EventObserver(SnackbarHandler(1, this@OfferDetailsFragment2, binding))
                )
                linkEvents.observe(viewLifecycleOwner, EventObserver<Link> { link ->
                    getNavigator().openLink(link)
                })
                // Logs the address change first and then opens the offers list, passing
                // isAwardAdded from the arguments.
                addressEvents.observe(viewLifecycleOwner, EventObserver<List<*>> { list ->
                    val viewModel = offerDetailsViewModel
                    viewModel.analytics.logEvent(
                        "LoyaltyOffersList_goto_address_change",
                        mapOf("screen_name" to viewModel.screenInfo.screenName)
                    )
                    getNavigator().showOffers(list, this@OfferDetailsFragment2.isAwardAdded)
                })
                // The pair carries the bound offer data and its list, and they are forwarded
                // together with fromMonopoly.
                offerSelectionEvents.observe(viewLifecycleOwner, EventObserver<Pair<BoundData<*>, List<*>>> { selection ->
                    getNavigator().showOfferIds(
                        selection.first,
                        selection.second,
                        this@OfferDetailsFragment2.fromMonopoly
                    )
                })
                loginRequiredEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
                    getNavigator().closeDialog()
                })
                promoRequiredEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
                    getNavigator().showError("")
                })
                // Uses childFragmentManager, so the dialog belongs to this fragment, and param.tag
                // lets the manager find the dialog again by tag.
                notificationEvents.observe(viewLifecycleOwner, EventObserver<NotificationParam> { param ->
                    NotificationDialogs.builder.create(param).show(childFragmentManager, param.tag)
                })
                productPickEvents.observe(viewLifecycleOwner, EventObserver<PickProductData> { data ->
                    val viewModel = offerDetailsViewModel
                    // The navigator returns an event source, which is handed to the view model's
                    // message observer so results from the product picker reach it.
                    val source = getNavigator().pickProduct(data)
                    viewModel.messageObserver.value.observeEventSource(source)
                })
                reloadEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
                    getNavigator().goBack()
                })
                isPromoAvailable.observe(viewLifecycleOwner, PrizeQueryMapper(binding, 2))
            }
            // Inside the also block, binding is the lambda parameter, so this reads the fragment
            // property again and returns early if it is null.
            val currentBinding = this.binding ?: return
            // This scope belongs to the view, not the fragment. This coroutine is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = OfferDetailsStateCollector(this, currentBinding, null))
        }
    }

    override fun onRetry() {
    }

    override fun onRefresh() {
    }

    /**
     * Always claims the back press and shows the toolbar but not the bottom bar or the progress
     * indicator.
     */
    override fun isBackHandled(): Boolean = true

    override fun shouldShowBottomBar(): Boolean = false

    override fun isProgressShown(): Boolean = false

    /**
     * Returns the same cached instance as offerDetailsViewModel, which the ScreenFragment base
     * uses as its screen model.
     */
    override fun provideViewModel(): ScreenModel =
        offerDetailsViewModel

    override fun isToolbarVisible(): Boolean = true

    // Looks the navigator up in the parent fragment or the activity and caches it.
    fun getNavigator(): OfferDetailRecyclerHostImpl {
        // A stored navigator is returned at once; otherwise the provider is looked up, with the
        // parent fragment checked before the activity.
        val existing = navigatorInjector.navigator
        if (existing != null) return existing as OfferDetailRecyclerHostImpl
        val navigatorProvider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: throw IllegalStateException("Could not find NavigatorProvider for $this")
        val navigator = navigatorProvider.getNavigator(OfferDetailRecyclerHostImpl::class.java)
        // A navigator of the wrong type fails with IllegalArgumentException naming both classes.
        if (navigator !is OfferDetailRecyclerHostImpl && navigator != null) {
            throw IllegalArgumentException(
                navigator::class.java.canonicalName + " does not implement " + OfferDetailRecyclerHostImpl::class.java.canonicalName
            )
        }
        navigatorInjector.navigator = navigator
        return navigator as OfferDetailRecyclerHostImpl
    }

    // Creates the view model on first access and keeps it in the injector.
    val offerDetailsViewModel: OfferDetailsViewModel
        get() {
            val injector = viewModelInjector
            // Always set to this fragment, so the Fragment branch below is the one taken and the
            // view model is scoped to this fragment's ViewModelStore.
            injector.delegatedFrom = this
            var viewModel: Any? = injector.viewModel
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                viewModel = when (delegatedFrom) {
                    is Fragment -> {
                        val provider =
                            FragmentApplicationProvider.getApplication(delegatedFrom) as ViewModelFactoryProvider
                        // The lazy factory is only requested if ViewModelProvider has to create a
                        // new instance; on a later get it returns the instance already stored.
                        val factory by lazy { provider.getViewModelFactory(OfferDetailsViewModel::class.java) }
                        ViewModelProvider(delegatedFrom, factory).get(OfferDetailsViewModel::class.java)
                    }
                    is FragmentActivity -> {
                        val provider = delegatedFrom.application as ViewModelFactoryProvider
                        val factory by lazy { provider.getViewModelFactory(OfferDetailsViewModel::class.java) }
                        ViewModelProvider(delegatedFrom, factory).get(OfferDetailsViewModel::class.java)
                    }
                    else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                // Storing the instance skips the whole lookup on later accesses during this
                // fragment instance's life.
                injector.viewModel = viewModel
            }
            return viewModel as OfferDetailsViewModel
        }

    companion object {

        /**
         * isHot and fromMonopoly default to false, and isAwardAdded is always written as false.
         */
        fun create(boundOfferId: BoundData<*>, isHot: Boolean = false, fromMonopoly: Boolean = false): OfferDetailsFragment2 {
            return OfferDetailsFragment2().apply {
                this.boundOfferId = boundOfferId
                this.isHot = isHot
                this.fromMonopoly = fromMonopoly
                this.isAwardAdded = false
            }
        }
    }
}
