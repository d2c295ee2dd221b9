/*
 * Shows one loyalty award as a card while ordering: a RecyclerView list, an add button and
 * dialogs, with all data and decisions held by LoyaltyOrderingCardViewModel. onCreate copies the
 * productId argument into the view model, and each onResume starts a fresh load job. onViewCreated
 * builds the adapter and the optional overlay helper, and onViewStateRestored then subscribes to
 * awardsState, throttledActions and loadingState. Actions from the view model open notification
 * dialogs under string tags. Those tags come back through onNotificationPositiveClick and
 * onNotificationNegativeClick, so the tag strings built and matched here must stay in step.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyCardBinding
import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

/**
 * Implements CardScreen with constant flags and NotificationCallbacks, so child notification
 * dialogs report their button clicks back to this fragment by tag.
 */
internal class LoyaltyOrderingCardFragment : Fragment(R.layout.feature_ordering_loyalty_card), CardScreen,
    NotificationCallbacks {

    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<CatalogProducts>
    /**
     * Stays null unless the parent is a FrameHolder with a container and a cartRect argument was
     * passed; the Dismiss action then falls back to navigator.goUp.
     */
    private var transitionHelper: TargetOverlayObserver? = null

    /**
     * Copied into viewModel.elementId in onCreate; the add-to-cart coroutine is launched only when
     * that value is non-null.
     */
    private val productId: String? by FlagDelegates.stringArgument()
    /**
     * Used both to build the overlay helper and as the bounds handed to the navigator for the
     * AwardCard action.
     */
    private val cartRect: RectF? by ParcelableArgumentDelegates.parcelableArgument()

    val viewModel: LoyaltyOrderingCardViewModel by ViewModelInjector()

    /**
     * Nullable because the binding exists only while the view does, so callers outside the view
     * callbacks check it first.
     */
    val binding: FeatureOrderingLoyaltyCardBinding? by viewBinding(FeatureOrderingLoyaltyCardBinding::bind)

    val navigator: LoyaltyCardNavigator by NavigatorInjector()

    /**
     * These five overrides return constants, so the host always treats this screen as having no
     * cart, not loading, not empty, retainable and with a top bar, whatever the award state.
     */
    override val isCartVisible: Boolean
        get() = false

    override val isLoading: Boolean
        get() = false

    override val isEmpty: Boolean
        get() = false

    override val isRetainable: Boolean
        get() = true

    override val hasTopBar: Boolean
        get() = true

    /**
     * Visibility changes need no handling here; loading is driven from onResume instead.
     */
    override fun onShown() {}

    override fun onHidden() {}

    /**
     * Only two tags are handled here; any other tag, including the add-to-cart dialog's, does
     * nothing on the negative button.
     */
    override fun onNotificationNegativeClick(tag: String?) {
        if (tag == "ORDERING_LOYALTY_CONFIRMATION") {
            val viewModel = viewModel
            viewModel.loadAward("bonuses_click_to_receive_cancel")
            // Each branch reports its analytics event only for the RESTAURANT channel, while
            // loadAward runs for every channel.
            if (viewModel.distributionChannel == DistributionChannel.RESTAURANT) {
                viewModel.trackEvent("mop_bonuses_click_to_receive_offer_cancel")
            }
        } else if (tag == "NO_ORDERING") {
            val viewModel = viewModel
            viewModel.loadAward("bonuses_add_to_cart_later")
            if (viewModel.distributionChannel == DistributionChannel.RESTAURANT) {
                viewModel.trackEvent("mop_bonuses_offer_click_later")
            }
            // The "later" choice also emits Close, so the no-ordering dialog leads to leaving the
            // card.
            viewModel.actionEvents.invoke(LoyaltyOrderingCardViewModel.Action.Close)
        }
    }

    override fun onNotificationClosed(tag: String?) {}

    /**
     * A null tag is ignored. The confirmation branch does not return, but no later check can match
     * its tag, because it does not start with the add-to-cart prefix.
     */
    override fun onNotificationPositiveClick(tag: String?) {
        if (tag != null) {
            if (tag == "ORDERING_LOYALTY_CONFIRMATION") {
                val viewModel = viewModel
                // If awardsState has no value or its data is null, confirming does nothing at all,
                // not even the loadAward event.
                val state = viewModel.awardsState.value
                if (state != null) {
                    val award = state.data as LoyaltyAward?
                    if (award != null) {
                        viewModel.loadAward("bonuses_click_to_receive_confirm")
                        if (viewModel.distributionChannel == DistributionChannel.RESTAURANT) {
                            viewModel.trackEvent("mop_bonuses_click_to_receive_offer_confirm")
                        }
                        // Receiving the award runs in viewModelScope, so it is not cancelled when
                        // this view is destroyed.
                        CoroutineHelpers.launch(
                            viewModel.viewModelScope,
                            AwardRequestContext,
                            null,
                            ReceiveAwardCoroutine(viewModel, award, null),
                            2
                        )
                    }
                }
            }
            // The ban-error retry ends the handling, so no add-to-cart parsing is attempted for
            // this tag.
            if (tag == "featureBanError") {
                val viewModel = viewModel
                CoroutineHelpers.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    FeatureBanRetryCoroutine(viewModel, null),
                    3
                )
                return
            }
            // The tag is built in the AddToCartConfirmation branch. For example,
            // "ORDERING_LOYALTY_ADD_TO_CART 42" splits to "42"; an id that itself contains a space
            // would keep only its last word.
            if (tag.startsWith("ORDERING_LOYALTY_ADD_TO_CART")) {
                // The product id follows the tag prefix after a space
                val awardProductId = tag.split(" ").last()
                val viewModel = viewModel
                viewModel.loadAward("bonuses_add_to_cart")
                if (viewModel.distributionChannel == DistributionChannel.RESTAURANT) {
                    viewModel.trackEvent("mop_bonuses_offer_click_add_to_cart")
                }
                // cartProductId is stored even when elementId is null and the launch below is
                // skipped.
                viewModel.cartProductId = awardProductId
                if (viewModel.elementId.value != null) {
                    CoroutineHelpers.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        AddToCartCoroutine(viewModel, awardProductId, null),
                        3
                    )
                }
            }
        }
    }

    // Shows the add button label only when it fits into the button's content width
    fun updateAddTextVisibility(textWidth: Float) {
        val binding = binding
        if (binding != null) {
            val button = binding.btAdd
            // For example, with measuredWidth 300 and padding 24 on each side, 252 is available: a
            // 260 text width hides the label, and 240 shows it. An exact fit also hides it, since
            // the check is strict.
            val availableWidth = button.measuredWidth - (button.paddingEnd + button.paddingStart)
            binding.tvAdd.visibility = if (availableWidth > textWidth) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        // Seeds the view model before any view exists, and marks the user as authorized
        // unconditionally.
        viewModel.elementId.value = productId
        viewModel.isAuthorized.value = true
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Cancelling the previous job first keeps repeated resumes from running two loads at once.
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = CoroutineHelpers.launch(
            viewModel.viewModelScope,
            null,
            null,
            LoyaltyCardResumeCoroutine(viewModel, null),
            3
        )
    }

    override fun onStop() {
        super.onStop()
        val viewModel = viewModel
        // Runs on every stop, not only on final close, and in viewModelScope so it can finish
        // after the fragment stops.
        CoroutineHelpers.launch(
            viewModel.viewModelScope,
            null,
            null,
            LoyaltyOnScreenClosedAction(viewModel, null),
            3
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the product-page view event each time a new view is created, including after
        // returning from the back stack.
        viewModel.loadAward("bonuses_product_page_view")
        val dimmer = (parentFragment as? FrameHolder)?.container
        val cartRect = cartRect
        if (dimmer != null && cartRect != null) {
            // Glide.with(this) ties the request manager to this fragment's lifecycle.
            val glideRequestManager = Glide.with(this)
            transitionHelper = TargetOverlayObserver(
                viewLifecycleOwner,
                glideRequestManager,
                dimmer,
                cartRect
            )
        }
        // requireNotNull throws IllegalArgumentException if the binding is unavailable, which
        // should not happen right after the view is created.
        val binding = requireNotNull(binding)
        // Five delegates render the different CatalogProducts items, and the diff callback lets
        // list updates animate instead of rebinding everything.
        val adapter = AsyncListDifferDelegationAdapter<CatalogProducts>(CardItemDiffCallback(), *arrayOf(
            DelegateAdapter(
                KeyHolder(0),
                CardItemTypeMatcher(3),
                MonolithCardSurfaceHandler(
                    BonusCardCallback(
                        this, 0
                    ), ViewTextBinder(
                        this
                    ), ViewClickBinder(
                        this, 1
                    ),
                    0
                ),
                ViewGroupChildrenMapper.DEFAULT_MAPPER
            ),
            DelegateAdapter(
                StickerMatcher(),
                ListItemMatcher(3),
                StickerMapper(),
                ViewGroupConverter
            ),
            DelegateAdapter(
                SelectionStateHolder(0),
                CardItemEventChecker(3),
                ItemSelector(
                    FragmentActionCallback(
                        this, 0
                    ),
                    0
                ),
                RootMapper
            ),
            DelegateAdapter(
                ItemEmitter(),
                ListElementMatcher(3),
                ItemProvider(0),
                ViewGroupMapper4
            ),
            DelegateAdapter(
                ItemHolder(),
                ItemTypeMatcher(3),
                CollectedStickerMapper(
                    SwitchingAction(
                        this, 0
                    ),
                    0
                ),
                ViewGroupRootMapperAlt.instance
            )
        ))
        this.adapter = adapter
        val rootLayoutManager = ExpandingFooterLinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = rootLayoutManager
        binding.recyclerView.adapter = adapter
        binding.btAdd.setOnClickListener(CartClickListener(this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they are removed with the view. Fragment
        // calls this after onViewCreated, so adapter and transitionHelper are already set when the
        // first values arrive.
        viewModel.awardsState.observe(
            viewLifecycleOwner,
            Observer(
                ScreenStateCallback(this, 0)
            )
        )
        viewModel.throttledActions.observe(
            viewLifecycleOwner,
            EventObserver { action ->
                when (action) {
                    LoyaltyOrderingCardViewModel.Action.Retry -> navigator.onDismiss()
                    is LoyaltyOrderingCardViewModel.Action.ProductInfo -> navigator.onTimeSelected(
                        action.product
                    )
                    is LoyaltyOrderingCardViewModel.Action.SpendConfirmation -> {
                        // Despite its name, this is the award. The amount shown is balance minus
                        // price; for example, balance 500 and price 200 show 300 bonuses in the
                        // title, while the body states the 200 to be spent.
                        val thresholdAmount = action.award
                        val availableAmount =
                            thresholdAmount.balance - thresholdAmount.price
                        val title = getString(R.string.feature_loyalty_spend_confirm)
                        val text = resources.getQuantityString(
                            R.plurals.feature_loyalty_bonuses,
                            availableAmount,
                            availableAmount
                        )
                        // This tag is matched in both click callbacks: confirm receives the award,
                        // and cancel only logs the cancellation.
                        val param = NotificationParam(
                            "ORDERING_LOYALTY_CONFIRMATION",
                            ResourceString(
                                R.string.common_ui_x_y,
                                arrayOf<Any>(title, text)
                            ),
                            QuantityResourceString(
                                arrayOf<Any>(thresholdAmount.price),
                                R.plurals.feature_loyalty_bonus_spend_confirm,
                                thresholdAmount.price
                            ),
                            ResourceString(R.string.feature_loyalty_spend_confirm_cancel),
                            ResourceString(R.string.feature_loyalty_spend_confirm_ok)
                        )
                        NotificationDialogs.newInstance(param)
                            .show(childFragmentManager, param.tag)
                    }
                    is LoyaltyOrderingCardViewModel.Action.AddToCartConfirmation -> {
                        // The product id is appended after a space so that
                        // onNotificationPositiveClick can recover it from the tag.
                        val param = NotificationParam(
                            "ORDERING_LOYALTY_ADD_TO_CART " + action.productId,
                            ResourceString(R.string.feature_loyalty_ordering_spend_success_description),
                            ResourceString(R.string.feature_loyalty_spend_success_title),
                            ResourceString(R.string.feature_loyalty_spend_success_later),
                            ResourceString(R.string.feature_ordering_add_to_cart)
                        )
                        NotificationDialogs.newInstance(param)
                            .show(childFragmentManager, param.tag)
                    }
                    is LoyaltyOrderingCardViewModel.Action.AwardCard -> navigator.onAddressBoundsSelected(
                        action.item,
                        cartRect
                    )
                    LoyaltyOrderingCardViewModel.Action.Dismiss -> {
                        val frame = parentFragment as? FrameHolder
                        if (frame != null) {
                            // A null helper or a false result both count as not handled, so the
                            // plain navigator.goUp runs. When showOverlay returns true, the
                            // overlay hides the frame and navigates up itself.
                            if (transitionHelper?.showOverlay(
                                    frame::hideQuietly,
                                    navigator::goUp
                                ) != true
                            ) {
                                navigator.goUp()
                            }
                        } else {
                            navigator.goUp()
                        }
                    }
                    is LoyaltyOrderingCardViewModel.Action.ErrorDialog -> {
                        // The view model supplies the whole param, so its tag decides which click
                        // branch, if any, reacts; "featureBanError" leads to a retry.
                        val param = action.param
                        NotificationDialogs.newInstance(param)
                            .show(childFragmentManager, param.tag)
                    }
                    LoyaltyOrderingCardViewModel.Action.Login -> navigator.onRetry()
                    LoyaltyOrderingCardViewModel.Action.Refresh -> {
                        // Tagged "NO_ORDERING" so that the negative click logs the "later" event
                        // and closes the card.
                        val param = NotificationParam(
                            "NO_ORDERING",
                            ResourceString(R.string.feature_ordering_offer_error_no_ordering),
                            null,
                            ResourceString(R.string.feature_offers_ordering_alert_close)
                        )
                        NotificationDialogs.newInstance(param)
                            .show(childFragmentManager, param.tag)
                    }
                    LoyaltyOrderingCardViewModel.Action.Close -> navigator.goUp()
                }
            })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(
            ClockProvider(this, 3)
        ))
    }

    /**
     * Empty companion, left here as a scope for static members.
     */
    companion object
}
