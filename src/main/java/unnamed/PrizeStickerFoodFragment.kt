/*
 * Shows a food-prize sticker screen where the user picks delivery or in-house pickup and then
 * confirms or cancels. The view model and the navigator are each looked up on first use and cached
 * in their injectors. onViewCreated finds every required child view, fills the binding and wires
 * clicks to view model calls. onViewStateRestored must run after it: it reads that binding to
 * subscribe to the view model's LiveData, which drives visibility, text, image loading, selection
 * highlighting and navigation. onDestroyView clears the binding.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerViewModel
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerNavigator

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.widget.ProgressButton

internal class PrizeStickerFoodFragment : ScreenFragment<FoodStickerNavigator, FoodStickerViewModel>() {
    /**
     * Caches the view model after the first lookup, so later getViewModel calls return the same
     * instance.
     */
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: PrizeStickerFoodBinding? = null

    override fun getChildLayoutId() = R.layout.feature_monopoly_prize_sticker_food_content

    /**
     * Because delegatedFrom is set to this fragment, the Fragment branch is the one taken here. It
     * finds a factory provider through FactoryProviderLookup and scopes the ViewModelProvider to
     * this fragment.
     */
    override fun getViewModel(): FoodStickerViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = when (delegatedFrom) {
                is Fragment -> {
                    val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(FoodStickerViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(FoodStickerViewModel::class.java)
                }
                is FragmentActivity -> {
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(FoodStickerViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(FoodStickerViewModel::class.java)
                }
                else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            // Stores the result so the provider lookup runs only once per injector.
            injector.viewModel = viewModel
        }
        return viewModel as FoodStickerViewModel
    }

    override fun createPresenter() = getViewModel()

    /**
     * Returns the cached navigator if there is one; otherwise it finds a NavigatorProvider, checks
     * the result's type and caches it.
     */
    override fun getBackNavigator(): FoodStickerNavigator? {
        val injector = navigatorInjector
        val cached = injector.navigator
        if (cached != null) {
            return cached as FoodStickerNavigator
        }
        // The parent fragment is asked first, then the hosting activity.
        val provider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: error("Could not find NavigatorProvider for $this")
        val navigator = provider.getNavigator(FoodStickerNavigator::class.java)
        // A non-null navigator of the wrong type fails with a message naming both classes. A null
        // result passes this check and is cached as null, so the lookup runs again on the next
        // call.
        if (navigator !is FoodStickerNavigator && navigator != null) {
            error(
                navigator.javaClass.canonicalName + " does not implement " +
                    FoodStickerNavigator::class.java.canonicalName
            )
        }
        injector.navigator = navigator
        return navigator as FoodStickerNavigator?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, not when state is restored. The value != true guard avoids
        // setting true again, since setting a LiveData value notifies observers even when the
        // value is unchanged.
        if (savedInstanceState == null) {
            if (requireArguments().getBoolean("selectionInitiallyVisible")) {
                getViewModel().loading.apply { if (value != true) value = true }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed views are not held after the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = checkNotNull(contentView)
        // Every view of the content layout must exist; the id looked up last is reported otherwise.
        var missingId = R.id.btNegative
        run lookup@{
            val btNegative = ViewBindingHelper.findChildViewById(root, R.id.btNegative) as ProgressButton?
                ?: return@lookup
            missingId = R.id.btPositive
            val btPositive = ViewBindingHelper.findChildViewById(root, R.id.btPositive) as ProgressButton?
                ?: return@lookup
            missingId = R.id.buttonsDivider
            val buttonsDivider = ViewBindingHelper.findChildViewById(root, R.id.buttonsDivider)
                ?: return@lookup
            missingId = R.id.clDelivery
            val clDelivery = ViewBindingHelper.findChildViewById(root, R.id.clDelivery) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.clInhouse
            val clInhouse = ViewBindingHelper.findChildViewById(root, R.id.clInhouse) as ConstraintLayout?
                ?: return@lookup
            missingId = R.id.divider
            val divider = ViewBindingHelper.findChildViewById(root, R.id.divider)
                ?: return@lookup
            missingId = R.id.ivGift
            // ivGift, tvDelivery, tvInhouse, tvTitle and tvTitleLabel are only checked for
            // presence and are not kept in the binding.
            ViewBindingHelper.findChildViewById(root, R.id.ivGift) as ImageView?
                ?: return@lookup
            missingId = R.id.ivPrize
            val ivPrize = ViewBindingHelper.findChildViewById(root, R.id.ivPrize) as ImageView?
                ?: return@lookup
            missingId = R.id.tvDelivery
            ViewBindingHelper.findChildViewById(root, R.id.tvDelivery) as TextView?
                ?: return@lookup
            missingId = R.id.tvGift
            val tvGift = ViewBindingHelper.findChildViewById(root, R.id.tvGift) as TextView?
                ?: return@lookup
            missingId = R.id.tvInhouse
            ViewBindingHelper.findChildViewById(root, R.id.tvInhouse) as TextView?
                ?: return@lookup
            missingId = R.id.tvLabel
            val tvLabel = ViewBindingHelper.findChildViewById(root, R.id.tvLabel) as TextView?
                ?: return@lookup
            missingId = R.id.tv_ticket_id
            val tvTicketId = ViewBindingHelper.findChildViewById(root, R.id.tv_ticket_id) as TextView?
                ?: return@lookup
            missingId = R.id.tvTitle
            ViewBindingHelper.findChildViewById(root, R.id.tvTitle) as TextView?
                ?: return@lookup
            missingId = R.id.tvTitleLabel
            ViewBindingHelper.findChildViewById(root, R.id.tvTitleLabel) as TextView?
                ?: return@lookup

            // Holds only the views that the click handlers and observers use later.
            binding = PrizeStickerFoodBinding(
                root = root,
                btNegative = btNegative,
                btPositive = btPositive,
                buttonsDivider = buttonsDivider,
                clDelivery = clDelivery,
                clInhouse = clInhouse,
                divider = divider,
                ivPrize = ivPrize,
                tvGift = tvGift,
                tvLabel = tvLabel,
                tvTicketId = tvTicketId
            )

            // Passing null clears the selection; the selectionState observer then hides both
            // buttons and buttonsDivider and shows divider.
            btNegative.setOnClickListener {
                getViewModel().onSelectPosition(null)
            }
            btPositive.setOnClickListener {
                getViewModel().onDeliveryTypeSelected()
            }
            // Each container passes its own view id, which the selectionState observer compares
            // against view.id to mark it selected.
            clDelivery.setOnClickListener {
                getViewModel().onSelectPosition(R.id.clDelivery)
            }
            clInhouse.setOnClickListener {
                getViewModel().onSelectPosition(R.id.clInhouse)
            }
            // Leaves onViewCreated on success so the throw below is reached only through
            // return@lookup.
            return
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws if the binding was not filled by onViewCreated. All observers use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        binding?.let { bind ->
            val glide = Glide.with(this)
            getViewModel().run {
                availableState.observe(viewLifecycleOwner) { isAvailable ->
                    bind.tvLabel.isVisible = isAvailable
                }
                unusedState.observe(viewLifecycleOwner) { isUnused ->
                    bind.btPositive.isEnabled = isUnused
                }
                stateLiveData.observe(viewLifecycleOwner) { viewstate ->
                    if (viewstate is PrizeSuccessViewState) {
                        bind.apply {
                            // A non-digital prize shows its description; a digital one shows
                            // digitalTicket.
                            tvTicketId.text =
                                if (viewstate.isDigital.not()) viewstate.description else viewstate.digitalTicket

                            // The label is hidden when it is null or empty, but its text is still
                            // assigned.
                            tvGift.isVisible = viewstate.availableLabel.isNullOrEmpty().not()
                            tvGift.text = viewstate.availableLabel

                            // A non-null deliveryCost is formatted into the cost string; null
                            // selects the free-delivery string.
                            clDelivery.findViewById<TextView>(R.id.tvDelivery).text =
                                viewstate.deliveryCost?.let { cost ->
                                    getString(R.string.feature_monopoly_prize_sticker_delivery_cost, cost)
                                } ?: getString(R.string.feature_monopoly_prize_sticker_delivery_free)
                        }
                    }
                }
                prizeLiveData.observe(viewLifecycleOwner) { viewstate ->
                    if (viewstate is PrizeSuccessViewState) {
                        // The load is queued with post, so it runs on the UI thread after work
                        // already queued for ivPrize.
                        bind.ivPrize.post {
                            glide.load(viewstate.image)
                                .placeholder(R.drawable.feature_monopoly_prize_load)
                                .into(bind.ivPrize)
                        }
                    }
                }
                // selection is a container view id or null. With R.id.clDelivery, only clDelivery
                // is selected, both buttons and buttonsDivider show, and divider hides. With null,
                // nothing is selected, the buttons and buttonsDivider hide, and divider shows.
                selectionState.observe(viewLifecycleOwner) { selection ->
                    listOf(
                        bind.clDelivery,
                        bind.clInhouse
                    ).forEach { view ->
                        view.isSelected = view.id == selection
                    }
                    bind.btNegative.isVisible = selection != null
                    bind.btPositive.isVisible = selection != null
                    bind.buttonsDivider.isVisible = selection != null
                    bind.divider.isVisible = selection == null
                }
                // If getBackNavigator returns null, the safe call skips navigation.
                qrNavigation.observe(viewLifecycleOwner, EventObserver { prizeId ->
                    getBackNavigator()?.navigateToQrCode(prizeId)
                })
                deliveryNavigation.observe(viewLifecycleOwner, EventObserver { prizeId ->
                    getBackNavigator()?.navigateToPrizeDelivery(prizeId)
                })
            }
        } ?: error("Required value was null.")
    }
}
