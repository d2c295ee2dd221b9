/*
 * Shows one loyalty award as a bottom-slide card: the description list, the price, and either an
 * add button or a progress bar toward the award. The view model is started with the product id in
 * onCreate, and its screen data, navigation events and progress flag are observed from
 * onViewStateRestored. Navigation events either go to the navigator or open confirmation dialogs,
 * and the answers come back through onPositiveClick and onNegativeClick, matched by dialog tag. If
 * the parent offers an overlay and a cart rectangle was passed in, adding to the cart flies the
 * header image into the cart before the card closes.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import android.graphics.RectF
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.BottomSlideParent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.loyalty.shared.createBonusPriceTextSpan
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.ordering.common.CartItemAnimation
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyCardBinding

/** Экран карточки предложения [LoyaltyAward] для заказа */
class LoyaltyOrderingCardFragment :
    Fragment(R.layout.feature_ordering_loyalty_card),
    BottomSlideContent,
    NotificationDialogListener {

    /**
     * Set only through create before the fragment is attached, and read in onCreate to start the
     * view model.
     */
    private var productId: String by args.string()
    /**
     * Target rectangle for the fly-to-cart animation; when it is null, no CartItemAnimation is
     * built and the card simply goes up after a successful add.
     */
    private var cartRect: RectF? by args.nullableParcelable()
    private val viewModel: LoyaltyOrderingCardViewModel by ViewModelInjector()
    /**
     * Binds to requireView, so it may only be used between onViewCreated and the destruction of
     * the view.
     */
    private val binding: FeatureOrderingLoyaltyCardBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingLoyaltyCardBinding.bind(fragment.requireView())
    }
    private val navigator: OrderingLoyaltyCardNavigator by NavigatorInjector()
    /**
     * Stays null unless the parent is a BottomSlideParent with an overlay and cartRect is set;
     * every use goes through a safe call for that reason.
     */
    private var cartItemAnimation: CartItemAnimation? = null
    /**
     * Assigned in onViewCreated; the screenData observer sets items on it in onViewStateRestored,
     * which the fragment lifecycle always runs after onViewCreated.
     */
    lateinit var adapter: AsyncListDifferDelegationAdapter<LoyaltyOrderingCardItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so recreating the view does
        // not start the view model again.
        viewModel.start(productId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()

        // The overlay belongs to the parent sheet, so the animated image can move outside this
        // fragment's own bounds.
        val overlayLayout: FrameLayout? = (parentFragment as? BottomSlideParent)?.overlayFrameLayout
        if (overlayLayout != null && cartRect != null) {
            cartItemAnimation = CartItemAnimation(
                viewLifecycleOwner,
                Glide.with(this),
                overlayLayout,
                cartRect!!
            )
        }

        // The header delegate hands its bound ImageView and image URL to the animation, so the
        // animation always refers to the header image on screen; unbinding clears the view so a
        // recycled holder is not animated.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<LoyaltyOrderingCardItem>(),
            headerDelegate(
                infoClickListener = { viewModel.onInfoClicked() },
                onBindImageWithUrl = { imageView, url ->
                    cartItemAnimation?.cartItemView = imageView
                    cartItemAnimation?.setImageUrl(url)
                },
                onUnbindImage = {
                    cartItemAnimation?.cartItemView = null
                }
            ),
            descriptionDelegate(),
            rulesDelegate(
                rulesClickListener = { viewModel.onRulesClicked() }
            ),
            additionalPaymentDelegate(),
            hintBonusesDelegate { navigator.goToMenu(viewModel.currentDistributionChannel) }
        )
        // The expanding footer manager is there so a footer item can take up any leftover height
        // when the list is short.
        binding.recyclerView.layoutManager = ExpandingFooterLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))

        binding.btAdd.setOnClickListener {
            viewModel.onAddClicked()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are tied to viewLifecycleOwner so they are removed with the view and added
        // again when a new view is created; null screen data is ignored.
        viewModel.screenData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val (award, items) = data
                displayAward(award)
                adapter.items = items
            }
        }

        // EventObserver delivers each event once, so a dialog or navigation does not repeat when
        // the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is LoyaltyOrderingCardViewModel.NavigationDestination.LoyaltyRules -> navigator.goToLoyaltyRules()
                is LoyaltyOrderingCardViewModel.NavigationDestination.ProductInfo -> navigator.goToProductInfo(it.productId)
                is LoyaltyOrderingCardViewModel.NavigationDestination.SpendConfirmation -> showExchangeConfirmation(it.award)
                is LoyaltyOrderingCardViewModel.NavigationDestination.AddToCartConfirmation -> showAddToCartConfirmation(it.awardId)
                is LoyaltyOrderingCardViewModel.NavigationDestination.AwardCard -> navigator.goToOrderingOfferSingleCard(
                    offerId = it.awardId,
                    offerType = null,
                    rect = cartRect,
                    fromType = OrderingOfferCardFromType.AWARDS
                )
                is LoyaltyOrderingCardViewModel.NavigationDestination.AddToCartSuccess -> showCartAnimationAndClose()
                is LoyaltyOrderingCardViewModel.NavigationDestination.ErrorDialog -> {
                    // The dialog uses the tag from the error's NotificationParam, and that tag is
                    // what onPositiveClick later checks, for example against
                    // FEATURE_BAN_ERROR_TAG.
                    NotificationDialogFragment.create(it.notificationParam)
                        .show(childFragmentManager, it.notificationParam.tag)
                }
                is LoyaltyOrderingCardViewModel.NavigationDestination.RestaurantSelection -> navigator.goToOrderingGeoRequestWithTag(
                    GEO_REQUEST_TAG
                )
                is LoyaltyOrderingCardViewModel.NavigationDestination.NoOrderingErrorDialog -> {
                    // Built here rather than in the view model; its tag makes the negative button
                    // call onAddToCartCanceled.
                    val noOrderingDialogParam = NotificationParam(
                        NO_ORDERING_DIALOG_TAG,
                        title = ResourceString(R.string.feature_ordering_offer_error_no_ordering),
                        message = null,
                        negativeBtn = ResourceString(
                            ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_ordering_alert_close
                        )
                    )
                    NotificationDialogFragment.create(noOrderingDialogParam)
                        .show(childFragmentManager, noOrderingDialogParam.tag)
                }
                is LoyaltyOrderingCardViewModel.NavigationDestination.GoUp -> navigator.goUp()
            }
        })

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            binding.progressView.isVisible = showProgress!!
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * The award id is put into the dialog tag so that onPositiveClick can recover which award to
     * add without keeping extra state.
     */
    private fun showAddToCartConfirmation(awardId: String) {
        val cartTag = getCartTagWithAwardId(awardId)
        NotificationDialogFragment.create(
            NotificationParam(
                tag = cartTag,
                title = ResourceString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_ordering_spend_success_description),
                message = ResourceString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_success_title),
                negativeBtn = ResourceString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_success_later),
                positiveBtn = ResourceString(R.string.feature_ordering_add_to_cart)
            )
        ).show(childFragmentManager, cartTag)
    }

    /**
     * The title joins the confirm text with the balance left after spending, myBonusCount minus
     * bonusCount; for example 150 held minus 120 needed gives 30 bonuses. The message states the
     * price, bonusCount.
     */
    private fun showExchangeConfirmation(award: LoyaltyAward) {
        NotificationDialogFragment.create(
            NotificationParam(
                tag = CONFIRMATION_DIALOG_TAG,
                title = ResourceString(
                    ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                    getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_confirm),
                    resources.getQuantityString(
                        ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
                        award.myBonusCount - award.bonusCount,
                        award.myBonusCount - award.bonusCount
                    )
                ),
                message = QuantityResourceString(
                    ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonus_spend_confirm,
                    award.bonusCount,
                    award.bonusCount
                ),
                negativeBtn = ResourceString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_confirm_cancel),
                positiveBtn = ResourceString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_confirm_ok)
            )
        ).show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
    }

    /**
     * The ruble surcharge text exists only when award.rubles is non-null, and it is then added to
     * both the button price and the progress price.
     */
    private fun displayAward(award: LoyaltyAward) = with(requireNotNull(binding)) {
        val additionalPaymentString = award.rubles?.let { rubles ->
            getString(
                ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_and_x,
                resources.getQuantityString(
                    ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_rubles,
                    rubles,
                    rubles
                )
            )
        }
        // An available award shows the add button with its price; an unavailable one hides the
        // button and shows how far the user is from the award.
        if (award.isAvailable) {
            llProgress.isVisible = false
            btAdd.isVisible = true
            displayButtonText(this, award, additionalPaymentString)
        } else {
            llProgress.isVisible = true
            btAdd.isVisible = false
            displayProgress(this, award, additionalPaymentString)
        }
    }

    private fun displayProgress(
        viewBinding: FeatureOrderingLoyaltyCardBinding,
        award: LoyaltyAward,
        additionalPaymentString: String?
    ) = with(viewBinding) {
        // Integer percentage, truncated; for example 30 of 120 gives 3000 / 120 = 25. bonusCount
        // has to be non-zero here.
        pbProgress.progress = award.myBonusCount * 100 / award.bonusCount

        // Remaining bonuses are bonusCount minus myBonusCount, so 120 - 30 gives 90 left.
        tvBonusLeft.text = resources.getString(
            ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
            resources.getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_left),
            resources.getQuantityString(
                ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
                award.bonusCount - award.myBonusCount,
                award.bonusCount - award.myBonusCount
            )
        )

        // The plural form is chosen by bonusCount, and the format arguments are myBonusCount and
        // then bonusCount.
        val bonusPriceText = resources.getQuantityString(
            ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonus_progress,
            award.bonusCount,
            award.myBonusCount,
            award.bonusCount
        )
        // With a surcharge the text becomes a span that combines the bonus and ruble parts;
        // without one it is the plain bonus text.
        tvBonusPrice.text = additionalPaymentString?.let {
            createBonusPriceTextSpan(resources, bonusPriceText, it)
        } ?: bonusPriceText
    }

    private fun displayButtonText(
        viewBinding: FeatureOrderingLoyaltyCardBinding,
        award: LoyaltyAward,
        additionalPaymentString: String?
    ) {
        val bonusPriceText = resources.getQuantityString(
            ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
            award.bonusCount,
            award.bonusCount
        )
        val totalPriceText = additionalPaymentString?.let {
            createBonusPriceTextSpan(resources, bonusPriceText, it)
        } ?: bonusPriceText
        viewBinding.tvTotalPrice.text = totalPriceText
        val priceTextWidth = StaticLayout(
            totalPriceText, viewBinding.tvTotalPrice.paint, 10000,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        ).getLineWidth(0)

        // Total space needed for the price, the add label and the label's end padding, measured
        // with each view's own paint.
        val totalTextWidth: Float = priceTextWidth +
                viewBinding.tvAdd.paint.measureText(viewBinding.tvAdd.text?.toString() ?: "") +
                viewBinding.tvAdd.paddingEnd

        // A positive measured width means the button has been measured already, so the check can
        // run at once.
        if (viewBinding.btAdd.measuredWidth > 0) {
            updateButtonTextVisibility(totalTextWidth)
        } else {
            viewBinding.btAdd.apply {
                if (isLaidOut && !isLayoutRequested) {
                    updateButtonTextVisibility(totalTextWidth)
                } else {
                    // Add layout listener, if the view layout has not yet occurred
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the check runs only on the
                            // first layout after it is added and does not pile up on later
                            // layouts.
                            v.removeOnLayoutChangeListener(this)
                            updateButtonTextVisibility(totalTextWidth)
                        }
                    })
                }

            }
        }
    }

    /**
     * The add label is shown only if the button's inner width is greater than the needed width;
     * for example 600 minus 24 + 24 of padding is 552, so a total of 560 hides the label while 540
     * keeps it.
     */
    private fun updateButtonTextVisibility(totalTextWidth: Float) {
        val currentButtonWidth = binding.btAdd.measuredWidth -
                (binding.btAdd.paddingStart + binding.btAdd.paddingEnd)
        binding.tvAdd.isVisible = currentButtonWidth > totalTextWidth
    }

    /**
     * When animateProductToCart returns true, closing is left to the two lambdas passed to it;
     * when it returns false, or there is no animation or no BottomSlideParent, the card goes up at
     * once.
     */
    private fun showCartAnimationAndClose() {
        val bottomSlideParent = parentFragment as? BottomSlideParent
        val cartAnimated = bottomSlideParent != null && cartItemAnimation?.animateProductToCart(
            { bottomSlideParent.hideQuietly() }
        ) { navigator.goUp() } == true
        if (!cartAnimated) {
            navigator.goUp()
        }
    }

    /**
     * Dialogs without a tag are ignored, because every branch here is chosen by the tag.
     */
    override fun onPositiveClick(tag: String?) {
        if (tag == null) return

        if (tag == CONFIRMATION_DIALOG_TAG) {
            viewModel.onExchangeConfirmed()
        }

        // Add-to-cart tags are compared by prefix, because each one ends with its award id.
        if (tag == FEATURE_BAN_ERROR_TAG) {
            viewModel.logEventFeatureBanErrorClose()
        } else if (tag.startsWith(ADD_TO_CART_DIALOG_TAG)) {
            val awardId = extractAwardIdFromTag(tag)
            viewModel.onAddToCartConfirmed(awardId)
        }
    }

    /**
     * A negative answer on the add-to-cart confirmation matches neither tag, so nothing is
     * reported for it.
     */
    override fun onNegativeClick(tag: String?) {
        if (tag == CONFIRMATION_DIALOG_TAG) {
            viewModel.onExchangeCanceled()
        } else if (tag == NO_ORDERING_DIALOG_TAG) {
            viewModel.onAddToCartCanceled()
        }
    }

    private fun getCartTagWithAwardId(awardId: String): String {
        // For example, award id a17 gives "ORDERING_LOYALTY_ADD_TO_CART a17".
        return "$ADD_TO_CART_DIALOG_TAG $awardId"
    }

    private fun extractAwardIdFromTag(tag: String): String {
        // Takes the part after the last space, so "ORDERING_LOYALTY_ADD_TO_CART a17" gives back
        // a17.
        return tag.split(" ").last()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onScreenResumed in onResume, so the view model is told each time the screen
        // becomes visible and each time it stops being visible.
        viewModel.onScreenClosed()
    }

    companion object {
        /**
         * Passed as the tag of the restaurant geo request opened for RestaurantSelection.
         */
        const val GEO_REQUEST_TAG = "loyalty_ordering"
        const val CONFIRMATION_DIALOG_TAG = "ORDERING_LOYALTY_CONFIRMATION"
        const val ADD_TO_CART_DIALOG_TAG = "ORDERING_LOYALTY_ADD_TO_CART"
        const val NO_ORDERING_DIALOG_TAG = "NO_ORDERING"
        /**
         * Compared with the tags of error dialogs whose NotificationParam comes from the view
         * model.
         */
        const val FEATURE_BAN_ERROR_TAG = "featureBanError"

        /** Create fragment instance */
        fun create(productId: String, cartRect: RectF? = null) =
            LoyaltyOrderingCardFragment().apply {
                // These assignments go through the argument delegates, so the values are set on
                // the new instance before it is attached.
                this.productId = productId
                this.cartRect = cartRect
            }
    }
}
