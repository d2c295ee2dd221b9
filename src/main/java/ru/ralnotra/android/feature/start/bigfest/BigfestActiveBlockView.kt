/*
 * Shows the active Bigfest block on the start screen and swaps its inner content between teaser,
 * authorized and unauthorized layouts. The constructor inflates a decoration frame whose flContent
 * child becomes the container, and start stores the image loader and the click callbacks.
 * Assigning bigfestState or menuType calls bindState. It inflates a fresh layout when the value
 * changed and otherwise rebinds the view already in the container. For authorized users,
 * bindAuthorized picks the daily or morning action from the menu type, and bindAction draws each
 * action as an active sticker, an inactive sticker or an Undefined sticker.
 */
package ru.ralnotra.android.feature.start.bigfest

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.widget.ProductImage
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView

import com.bumptech.glide.RequestManager
import ru.ralnotra.android.feature.start.databinding.FeatureStartBigfestStateActiveBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartBigfestStateTeaserBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartBigfestStateUnauthBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockBigfestDecorationBinding
import unnamed.NullPointerFailures
import unnamed.StickerMiniViewHolder
import androidx.viewbinding.ViewBindings

class BigfestActiveBlockView : FrameLayout {
    /**
     * Null until start runs. It is copied into each ProductImage at bind time, so images bound
     * before start receive null.
     */
    var requestManager: RequestManager? = null
    /**
     * lateinit: a tap on btnHowToUse before start throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: () -> Unit

    /**
     * Called by the login button and both offer frames of the unauthorized layout. While it is
     * null, before start, those taps do nothing because of the safe call.
     */
    var unauthorizedListener: (() -> Unit)? = null
    /**
     * Receives the action of whichever sticker container was tapped.
     */
    var authorizedListener: ((BigfestAction) -> Unit)? = null
    /**
     * A null assignment is ignored and keeps the previous type. An unchanged type is passed to
     * bindState as stateInitial true, so the current layout is rebound in place. A new type,
     * including the first non-null one, re-inflates the layout, which also resets texts that are
     * set only for breakfast. Nothing is bound while bigfestState is null.
     */
    var menuType: MenuType? = null
        set(value) {
            if (value == null) {
                return
            }
            val typeInitial = field == value
            field = value

            bigfestState?.let { bindState(it, typeInitial, value) }
        }

    /**
     * The == comparison with the stored state decides between rebinding in place and re-inflating.
     * An equal state rebinds the existing child, and any other state, including the first, clears
     * the container and inflates a new layout.
     */
    var bigfestState: BigfestState.Enabled.Active? = null
        set(value) {
            if (value == null) {
                // Forget the cleared state so a later state is inflated again
                field = null
                container.removeAllViews()
                return
            }

            val stateInitial = field == value
            field = value

            bindState(value, stateInitial, menuType)
        }

    /**
     * Binding of the decoration frame. setupContainerHeight changes the height of its root for
     * each state.
     */
    private val binding: FeatureStartBlockBigfestDecorationBinding
    /**
     * The flContent frame. It holds the single state layout added by bindState, or nothing after
     * the state is cleared, and the rebind path reads its child 0.
     */
    private val container: FrameLayout

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {
        // Passing this as the parent with attachToRoot false gives the block layout params from
        // this FrameLayout, and inflate returns the block itself rather than this view.
        val block =
                LayoutInflater.from(context).inflate(R.layout.feature_start_block_bigfest_decoration, this, false)

        addView(block)
        // Required children are checked before bind. A missing one is reported with its resource
        // name through NullPointerFailures.throwNullPointer.
        val btnHowToUse = ViewBindings.findChildViewById(block, R.id.btnHowToUse) as Button?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + block.resources.getResourceName(R.id.btnHowToUse)
            )
        val flContent = ViewBindings.findChildViewById(block, R.id.flContent) as FrameLayout?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + block.resources.getResourceName(R.id.flContent)
            )
        ViewBindings.findChildViewById(block, R.id.ivBigfestLogo) as ImageView?
            ?: NullPointerFailures.throwNullPointer(
                "Missing required view with ID: " + block.resources.getResourceName(R.id.ivBigfestLogo)
            )
        // The cast requires the root of the decoration layout to be a ConstraintLayout; any other
        // root throws ClassCastException.
        binding = FeatureStartBlockBigfestDecorationBinding.bind(block as ConstraintLayout)
        container = flContent
        // actionListener is read at tap time, so the callback set later by start is the one
        // invoked.
        btnHowToUse.setOnClickListener {
            actionListener()
        }
    }

    /**
     * Call before any state is assigned. bindAction copies requestManager into the images when it
     * binds, while the listeners are only read when a tap happens.
     */
    fun start(
        requestManager: RequestManager,
        onHowToClickListener: () -> Unit,
        onAuthClickListener: () -> Unit,
        onActionClickListener: (BigfestAction) -> Unit
    ) {
        this.requestManager = requestManager
        actionListener = onHowToClickListener
        unauthorizedListener = onAuthClickListener
        authorizedListener = onActionClickListener
    }

    /**
     * height is in dp and is converted to pixels for the decoration root. For example, 224 dp at a
     * display density of 3.0 becomes 672 px.
     */
    private fun setupContainerHeight(height: Int) {
        val layoutParams = binding.root.layoutParams
        if (layoutParams.height != height) {
            layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics).toInt()
            binding.root.layoutParams = layoutParams
        }
    }

    /**
     * Clears contentContainer and fills it with one of three sticker layouts. An unconsumed
     * Defined action gets the mini sticker with time and hint texts, a consumed Defined action
     * gets the inactive layout, and an Undefined action gets the mini sticker showing the image
     * argument. image is used only in the Undefined case.
     */
    fun bindAction(contentContainer: FrameLayout, action: BigfestAction, isEndingSoon: Boolean, image: Image?) {
        // Helpers shared by the branches: one shows or hides an icon, and one makes a title bold
        // while keeping its current typeface.
        val hiddenV: (ImageView, Boolean) -> Unit = { icon, visible ->
            icon.visibility = if (visible) View.VISIBLE else View.GONE
        }
        val makeBoldTitle: (TextView) -> Unit = { title ->
            title.setTypeface(title.typeface, Typeface.BOLD)
        }
        // Clearing first stops repeated binds from stacking stickers in the same container.
        contentContainer.removeAllViews()
        // Only an unconsumed Defined action takes this branch. A consumed Defined action falls
        // through to the inactive layout below.
        if (action is BigfestAction.Defined && !action.isConsumed) {
            val viewHolder = StickerMiniViewHolder.inflate(LayoutInflater.from(context), contentContainer)
            val tvOfferHint = viewHolder.offerWarning
            val tvAvailableUnti = viewHolder.timeShortageWarning
            val tvSmallTitle = viewHolder.smallTitle
            val productImage = viewHolder.image

            tvSmallTitle.visibility = View.VISIBLE
            viewHolder.titleHorizontal.visibility = View.INVISIBLE
            productImage.visibility = View.VISIBLE
            tvAvailableUnti.visibility = View.VISIBLE

            // MORNING uses a fixed text, and every other type fills the template with
            // availableUntilFormatted.
            tvAvailableUnti.text =
                    when (action.type) {
                        BigfestActionType.MORNING -> context.getString(R.string.feature_bigfest_time_until_morning)
                        else -> context.getString(
                            R.string.feature_bigfest_time_until_template,
                            action.availableUntilFormatted
                        )
                    }

            tvOfferHint.visibility = View.VISIBLE

            // This when has no else branch, so it must list every BigfestActionType value.
            tvOfferHint.text =
                    when (action.type) {
                        BigfestActionType.DAILY -> context.getString(R.string.feature_bigfest_receive_daily)
                        BigfestActionType.MORNING -> context.getString(R.string.feature_bigfest_receive_morning)
                        BigfestActionType.SURPRISE, BigfestActionType.BONUSES ->
                            context.getString(R.string.feature_bigfest_receive_surprise)
                    }

            // requestManager is null here if start has not run yet.
            productImage.requestManager = requestManager
            productImage.image = action.image

            hiddenV(viewHolder.icon, true)
            makeBoldTitle(tvSmallTitle)
        } else {
            // Reached by a consumed Defined action or by any Undefined action.
            when (action) {
                is BigfestAction.Defined -> {
                    // Inflated with attachToRoot false and added by hand, then each child is
                    // looked up. The guideline and sticker lookups only check that those views are
                    // present.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.feature_bigfest_sticker_mini_inactive, contentContainer, false)
                    contentContainer.addView(view)
                    ViewBindings.findChildViewById(view, R.id.guideStickerVerticalTextSide) as Guideline?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.guideStickerVerticalTextSide)
                        )
                    val icon = ViewBindings.findChildViewById(view, R.id.ivContentBlockIcon) as ImageView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.ivContentBlockIcon)
                        )
                    val titleExpired = ViewBindings.findChildViewById(view, R.id.ivExpired) as ImageView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.ivExpired)
                        )
                    val productImage = ViewBindings.findChildViewById(view, R.id.ivProduct) as ProductImage?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.ivProduct)
                        )
                    ViewBindings.findChildViewById(view, R.id.stickerProductContent) as BigfestStickerView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.stickerProductContent)
                        )
                    val smallTitle = ViewBindings.findChildViewById(view, R.id.tvSmallTitle) as TextView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " + view.resources.getResourceName(R.id.tvSmallTitle)
                        )
                    val titleHorizontal = ViewBindings.findChildViewById(view, R.id.tvTitleHorizontal) as TextView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.tvTitleHorizontal)
                        )
                    val usedStickerHint = ViewBindings.findChildViewById(view, R.id.tvUsedStickerHint) as TextView?
                        ?: NullPointerFailures.throwNullPointer(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.tvUsedStickerHint)
                        )

                    // The expired mark shows only when the block is not ending soon and the action
                    // is expired. With isEndingSoon true it stays hidden even for an expired
                    // action.
                    titleExpired.visibility = if (!isEndingSoon && action.isExpired) View.VISIBLE else View.GONE

                    // When the block is ending soon, the horizontal title replaces the small one
                    // and the product image is not set. Otherwise the image is loaded and the hint
                    // announces the next offer.
                    if (isEndingSoon) {
                        titleHorizontal.visibility = View.VISIBLE
                        smallTitle.visibility = View.INVISIBLE

                        titleHorizontal.text =
                                when (action.type) {
                                    BigfestActionType.DAILY ->
                                        context.getText(R.string.feature_bigfest_offer_of_day_ml)
                                    BigfestActionType.MORNING ->
                                        context.getText(R.string.feature_bigfest_offer_of_morning_ml)
                                    BigfestActionType.SURPRISE, BigfestActionType.BONUSES ->
                                        context.getText(R.string.feature_bigfest_surprise_of_day_ml)
                                }

                        usedStickerHint.text =
                                when (action.type) {
                                    BigfestActionType.DAILY ->
                                        context.getString(R.string.feature_bigfest_no_offer_tomorrow)
                                    BigfestActionType.MORNING ->
                                        context.getString(R.string.feature_bigfest_new_offer_after_morning)
                                    BigfestActionType.SURPRISE, BigfestActionType.BONUSES ->
                                        context.getString(R.string.feature_bigfest_no_surprise_tomorrow)
                                }
                    } else {
                        productImage.requestManager = requestManager
                        productImage.image = action.image

                        usedStickerHint.text =
                                when (action.type) {
                                    BigfestActionType.DAILY ->
                                        context.getString(R.string.feature_bigfest_new_offer_tomorrow)
                                    BigfestActionType.MORNING ->
                                        context.getString(R.string.feature_bigfest_new_offer_after_morning)
                                    BigfestActionType.SURPRISE, BigfestActionType.BONUSES ->
                                        context.getString(R.string.feature_bigfest_new_surprise_tomorrow)
                                }
                    }

                    // The icon is shown only when the block is not ending soon.
                    hiddenV(icon, !isEndingSoon)
                    makeBoldTitle(smallTitle)
                }

                is BigfestAction.Undefined -> {
                    // Shows the image argument chosen by the caller (breakfast, daily or secret)
                    // rather than an image from the action.
                    val viewHolder = StickerMiniViewHolder.inflate(LayoutInflater.from(context), contentContainer)
                    val tvAvailableUnti = viewHolder.timeShortageWarning
                    val tvOfferHint = viewHolder.offerWarning
                    val tvSmallTitle = viewHolder.smallTitle
                    val productImage = viewHolder.image

                    viewHolder.titleHorizontal.visibility = View.INVISIBLE
                    tvSmallTitle.visibility = View.VISIBLE

                    productImage.requestManager = requestManager

                    productImage.visibility = View.VISIBLE
                    productImage.image = image
                    tvOfferHint.visibility = View.VISIBLE
                    tvAvailableUnti.visibility = View.VISIBLE

                    // MORNING gets its own text, and all other types share the day text without a
                    // formatted time.
                    tvAvailableUnti.text = when (action.type) {
                        BigfestActionType.MORNING -> context.getString(R.string.feature_bigfest_time_until_morning)
                        else -> context.getString(R.string.feature_bigfest_time_until_day)
                    }

                    tvOfferHint.text =
                            when (action.type) {
                                BigfestActionType.DAILY -> context.getString(R.string.feature_bigfest_choose_daily)
                                BigfestActionType.MORNING -> context.getString(R.string.feature_bigfest_choose_morning)
                                BigfestActionType.SURPRISE, BigfestActionType.BONUSES ->
                                    context.getString(R.string.feature_bigfest_receive_surprise)
                            }

                    hiddenV(viewHolder.icon, true)
                    makeBoldTitle(tvSmallTitle)
                }
            }
        }

        // Set after every branch, so tapping a used sticker or an Undefined sticker also reports
        // its action.
        contentContainer.setOnClickListener {
            authorizedListener?.invoke(action)
        }
    }

    /**
     * Binds the daily container from the menu type and the secret container from
     * selectedSecretAction.
     */
    fun bindAuthorized(
        binding: FeatureStartBigfestStateActiveBinding,
        authorized: BigfestState.Enabled.Active.Authorized,
        type: MenuType?
    ) {
        val container = binding.flContainerDaily
        // BREAKFAST selects the morning action, and LUNCH, NIGHT and null select the daily one.
        // With no else branch, this when must cover every MenuType value.
        val action =
                when (type) {
                    MenuType.BREAKFAST -> authorized.selectedMorningAction
                    MenuType.LUNCH, MenuType.NIGHT -> authorized.selectedDailyAction
                    null -> authorized.selectedDailyAction
                }
        // The image follows the same menu type mapping as the action, so an Undefined morning
        // action is shown with the breakfast image.
        val image =
                when (type) {
                    MenuType.BREAKFAST -> authorized.images.breakfast
                    MenuType.LUNCH, MenuType.NIGHT -> authorized.images.daily
                    null -> authorized.images.daily
                }
        // Cleared before the null check, so a null action leaves the daily container empty rather
        // than showing an earlier sticker.
        container.removeAllViews()

        action?.let { bindAction(container, it, authorized.isEndingSoon, image) }

        // With a null selectedSecretAction nothing touches flContainerSecret, so on a rebind it
        // keeps its previous content.
        authorized.selectedSecretAction?.let {
            bindAction(
                binding.flContainerSecret,
                it,
                authorized.isEndingSoon,
                authorized.images.secret
            )
        }
    }

    /**
     * Every tap target calls unauthorizedListener. Only BREAKFAST replaces the action text, and
     * other types keep the text from the layout.
     */
    fun bindUnauthorized(binding: FeatureStartBigfestStateUnauthBinding, type: MenuType?) {
        val clickListener = View.OnClickListener {
            unauthorizedListener?.invoke()
        }

        // A change of menu type re-inflates this layout, so a rebind never has to restore the text
        // used for other menu types.
        if (type == MenuType.BREAKFAST) {
            binding.tvActionUnauth.text = context.getText(R.string.feature_bigfest_offer_of_morning_ml)
        }

        binding.btnLogin.setOnClickListener(clickListener)
        binding.flContentBlockSimpleOffer.setOnClickListener(clickListener)
        binding.flContentBlockSurpriseOffer.setOnClickListener(clickListener)
    }

    /**
     * Inflates the layout for [state] when it changed, otherwise rebinds the view already shown.
     */
    fun bindState(state: BigfestState.Enabled.Active, stateInitial: Boolean, types: MenuType?) {
        // Applied on every bind. The layout params of this view must be MarginLayoutParams, and 16
        // dp becomes 32 px at a density of 2.0.
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        }

        val container = container
        // With stateInitial false, the container is cleared and the layout for the state's subtype
        // is inflated. The decoration height is set to 224 dp for Teaser and 244 dp for the other
        // subtypes.
        if (!stateInitial) {
            container.removeAllViews()

            when (state) {
                is BigfestState.Enabled.Active.Teaser -> {
                    setupContainerHeight(224)

                    val block =
                            LayoutInflater.from(context).inflate(
                                R.layout.feature_start_bigfest_state_teaser,
                                container,
                                false
                            )

                    container.addView(block)
                    val binding = FeatureStartBigfestStateTeaserBinding.bind(block)
                    bindTeaser(binding, state)
                }

                is BigfestState.Enabled.Active.Authorized -> {
                    setupContainerHeight(244)

                    val block =
                            LayoutInflater.from(context).inflate(
                                R.layout.feature_start_bigfest_state_active,
                                container,
                                false
                            )
                    container.addView(block)

                    val binding = FeatureStartBigfestStateActiveBinding.bind(block)

                    bindAuthorized(binding, state, types)
                }

                is BigfestState.Enabled.Active.Unauthorized -> {
                    setupContainerHeight(244)

                    val block =
                            LayoutInflater.from(context).inflate(R.layout.feature_start_bigfest_state_unauth, container, false)
                    container.addView(block)

                    bindUnauthorized(FeatureStartBigfestStateUnauthBinding.bind(block), types)
                }
            }

            // Returning here stops the freshly bound layout from being bound a second time by the
            // rebind path below.
            return
        }

        // Rebind path. stateInitial is true only when the state or the menu type is unchanged, so
        // child 0 is the layout inflated earlier for this same subtype.
        when (state) {
            is BigfestState.Enabled.Active.Teaser -> {
                setupContainerHeight(224)
                val view = container.getChildAt(0)
                if (view != null) {
                    bindTeaser(FeatureStartBigfestStateTeaserBinding.bind(view), state)
                } else {
                    // An empty container here ends in IllegalStateException thrown by error.
                    error("Required value was null.")
                }
            }
            is BigfestState.Enabled.Active.Authorized -> {
                setupContainerHeight(244)
                val view = container.getChildAt(0)
                if (view != null) {
                    val binding = FeatureStartBigfestStateActiveBinding.bind(view)
                    bindAuthorized(binding, state, types)
                } else {
                    error("Required value was null.")
                }
            }
            is BigfestState.Enabled.Active.Unauthorized -> {
                setupContainerHeight(244)
                val view = container.getChildAt(0)
                if (view != null) {
                    bindUnauthorized(FeatureStartBigfestStateUnauthBinding.bind(view), types)
                } else {
                    error("Required value was null.")
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Starts the timer from the time left until config.startTimeMillis, clamped at zero, plus
         * 60000. A start 5000 ahead gives 65000, and a start that has already passed gives 60000.
         */
        fun bindTeaser(binding: FeatureStartBigfestStateTeaserBinding, teaser: BigfestState.Enabled.Active.Teaser) {
            val time = teaser.config.startTimeMillis - teaser.currentTimeMillis
            binding.bigfestTimer.start((if (time < 0L) 0L else time) + 60000L)
        }
    }
}
