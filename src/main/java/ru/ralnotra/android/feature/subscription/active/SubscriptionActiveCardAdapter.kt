/*
 * Builds the adapter delegates that render the active-subscription detail list, where each
 * delegate matches one IDetail subtype to a view binding and an inflater through
 * adapterDelegateViewBinding. Most delegates take their whole setup from named binder and inflater
 * objects, and a few wire click callbacks or a Glide RequestManager in their creation block. The
 * subscription header keeps a countdown timer in a Ref box that both its bind step and its recycle
 * callback see, and refreshHeader redraws the header card from a TimeLeft value. The offers
 * delegate hosts a nested RecyclerView with its own OffersAdapter and scroll listeners that report
 * offers once they are completely visible.
 */
package ru.ralnotra.android.feature.subscription.active

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.RequestManager
import kotlin.jvm.internal.Ref
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.TimeUnit
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemHeaderBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOffersBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailStatusBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailHeaderBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDescriptionBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailImageBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemDividerBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemErrorBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemGroupDividerBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemRestaurantBinding

/**
 * Header rows need no outside dependencies, so binding, inflation and the delegate block all come
 * from fixed objects.
 */
internal fun headerItemAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionItemHeader, IDetail, FeatureSubscriptionItemDetailHeaderBinding>(
        HeaderItemBindingInflater, layoutInflater = HeaderItemInflater, block = HeaderItemDelegateBlock
    )

/**
 * The RequestManager is handed to the bind block, so image rows load their pictures through the
 * caller's Glide instance.
 */
internal fun imageItemAdapterDelegate(requestManager: RequestManager): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionImage, IDetail, FeatureSubscriptionItemDetailImageBinding>(
        ImageItemBinder, layoutInflater = ImageItemInflater
    ) {
        bind(ImageItemBindBlock(this, requestManager))
    }

/**
 * Covers UnsuccessfulPaymentItemStatus rows; binding, inflation and bind logic all come from fixed
 * objects.
 */
internal fun statusItemAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<UnsuccessfulPaymentItemStatus, IDetail, FeatureSubscriptionItemDetailStatusBinding>(
        SubscriptionActiveCardStatusBinder, layoutInflater = SubscriptionActiveCardStatusInflater,
        block = SubscriptionActiveCardStatusDelegateBinder
    )

/**
 * The header card shows subscription progress, and onSelectProductClick fires when the
 * selected-product card is tapped.
 */
internal fun headerAdapterDelegate(
    requestManager: RequestManager,
    onSelectProductClick: () -> Unit
): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionHeader, IDetail, FeatureSubscriptionActiveItemHeaderBinding>(
        HeaderBindingInflater, layoutInflater = HeaderInflater
    ) {
        // The click listener is set once when the holder is created, not on every bind, so it
        // always calls the same callback.
        binding.cardView.setOnClickListener { onSelectProductClick() }
        // Marks the item view with the shared divided tag; activeItemAdapterDelegate sets the same
        // tag on its rows.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)

        // Ref.ObjectRef starts with a null element and gives the recycle callback and the binder
        // one mutable slot for the current timer.
        val timer = Ref.ObjectRef<CountDownTimer?>()

        // The recycle callback gets the same timer box that the bind block fills, so both work on
        // whichever timer is current.
        onViewRecycled(CancelTimerAction(timer))

        // A recycled holder can be rebound to a new item while the previous countdown still
        // runs; HeaderBinder cancels it first and counts down from the subscription's time left.
        bind(HeaderBinder(this, timer, requestManager))
    }

/** Redraws the header card; called on bind, on every timer tick and on finish. */
internal object HeaderAdapterDelegate {
    /**
     * A plain function entry point that takes the holder explicitly and forwards to the
     * refreshHeader extension.
     */
    fun refresh(
        holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionHeader, FeatureSubscriptionActiveItemHeaderBinding>,
        requestManager: RequestManager,
        timeLeft: TimeLeft
    ) = holder.refreshHeader(requestManager, timeLeft)
}

/**
 * Reads the holder's current item and context and recomputes every view, so repeated calls with
 * new TimeLeft values are safe.
 */
internal fun AdapterDelegateViewBindingViewHolder<ActiveSubscriptionHeader, FeatureSubscriptionActiveItemHeaderBinding>.refreshHeader(
    manager: RequestManager,
    timeLeft: TimeLeft
) {
    // Whole days left; less than a day still counts as one while time remains
    val daysProgress = if (timeLeft.timeUnit == TimeUnit.DAYS) {
        timeLeft.value.toInt()
    } else {
        if (timeLeft.millis > 0) 1 else 0
    }
    // The bar counts elapsed days: with daysCount 30 and 12 days left, progress is 18; with only
    // hours left it is 29; at zero it is 30.
    binding.daysProgressBar.max = item.subscription.daysCount
    binding.daysProgressBar.progress = item.subscription.daysCount - daysProgress
    // Shows the raw amount in whatever unit TimeLeft carries, and the label below supplies the
    // matching unit word.
    binding.tvDaysLeft.text = timeLeft.value.toString()
    // As an expression with no else branch, this when must cover every TimeUnit value, so a new
    // unit needs its own branch here. The plural form is chosen from the same value shown in
    // tvDaysLeft.
    binding.tvDaysLeftLabel.text = when (timeLeft.timeUnit) {
        TimeUnit.DAYS ->
            context.resources.getQuantityText(
                ru.ralnotra.android.feature.subscription.shared.R.plurals.feature_subscription_active_days,
                timeLeft.value.toInt()
            )
        TimeUnit.HOURS ->
            context.resources.getQuantityText(
                ru.ralnotra.android.feature.subscription.shared.R.plurals.feature_subscription_active_hours,
                timeLeft.value.toInt()
            )
        TimeUnit.MINUTES ->
            context.resources.getQuantityText(
                ru.ralnotra.android.feature.subscription.shared.R.plurals.feature_subscription_active_minutes,
                timeLeft.value.toInt()
            )
        TimeUnit.SECONDS ->
            context.resources.getQuantityText(
                ru.ralnotra.android.feature.subscription.shared.R.plurals.feature_subscription_active_seconds,
                timeLeft.value.toInt()
            )
    }
    // Both time-left texts are disabled once the value is zero or less.
    binding.tvDaysLeft.isEnabled = timeLeft.value > 0
    binding.tvDaysLeftLabel.isEnabled = timeLeft.value > 0
    binding.tvProductsToday.text = item.subscription.productsToday.toString()
    binding.tvProductsTodayLabel.text =
        context.resources.getQuantityText(
            ru.ralnotra.android.feature.subscription.shared.R.plurals.feature_subscription_active_products,
            item.subscription.productsToday
        )
    // The products icon uses the inactive color when no products remain today, and tertiary text
    // color otherwise.
    val colorProductsToday =
        if (item.subscription.productsToday == 0) ru.ralnotra.android.feature.subscription.shared.R.color.feature_subscription_active_inactive
        else ru.ralnotra.android.common.ui.R.color.text_tertiary
    ImageViewCompat.setImageTintList(
        binding.ivProductsToday,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorProductsToday))
    )
    // The count and its label are disabled at zero products, which matches the inactive icon tint.
    binding.tvProductsToday.isEnabled = item.subscription.productsToday > 0
    binding.tvProductsTodayLabel.isEnabled = item.subscription.productsToday > 0
    // The bar background depends on millis rather than the displayed value, so any remaining time
    // keeps the active tint.
    val colorId =
        if (timeLeft.millis > 0) ru.ralnotra.android.common.ui.R.color.text_tertiary
        else ru.ralnotra.android.feature.subscription.shared.R.color.feature_subscription_active_inactive
    binding.daysProgressBar.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
    // The product selector appears only with more than one product and a status other than these
    // four; for example, two products with ACTIVE_OUT_OF_PRODUCTS hide it.
    val needShowSelectProduct = item.subscription.products.size > 1
            && item.subscription.status != ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS
            && item.subscription.status != ActiveSubscriptionStatus.FINISHED
            && item.subscription.status != ActiveSubscriptionStatus.AUTO_RENEW_ERROR
            && item.subscription.status != ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED
    // The card and its section header are shown or hidden together.
    binding.cardView.isVisible = needShowSelectProduct
    binding.tvProductHeader.tvHeader.isVisible = needShowSelectProduct
    if (needShowSelectProduct) {
        binding.tvProductHeader.tvHeader.text =
            context.resources.getString(R.string.feature_subscription_active_product_header)
        // The large image's URL is picked for the screen's display metrics, and nothing is loaded
        // when there is no image or no URL.
        item.subscription.selectedProduct.imageLarge?.let {
            val metrics: DisplayMetrics = context.resources.displayMetrics
            it.selectUrl(metrics)?.let { url ->
                manager.load(url).into(binding.ivSelectedProduct)
            }
        }
        binding.tvSelectedProductTitle.text = item.subscription.selectedProduct.title
    }
}

/**
 * Rows for individual subscription items, with images loaded through the given RequestManager.
 */
internal fun activeItemAdapterDelegate(
    requestManager: RequestManager
): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionItem, IDetail, FeatureSubscriptionItemDetailBinding>(
        ActiveItemBindingCreator, layoutInflater = ActiveItemInflater
    ) {
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        // Uses the theme's textColorSecondary and falls back to the text_secondary color resource
        // when the attribute does not resolve. It is computed once per holder and passed to every
        // bind.
        val defaultColor =
            itemView.context.fetchColorListAttribute(android.R.attr.textColorSecondary)
                ?: ColorStateList.valueOf(getColor(ru.ralnotra.android.common.ui.R.color.text_secondary))
        bind(ActiveItemBindAction(this, requestManager, defaultColor))
    }

/**
 * Error rows; the bind block receives onRetryClick so the row can trigger a retry.
 */
internal fun failureAdapterDelegate(
    onRetryClick: () -> Unit
): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionError, IDetail, FeatureSubscriptionItemErrorBinding>(
        ErrorItemInflater, layoutInflater = FailureInflater
    ) {
        bind(ErrorBinder(this, onRetryClick))
    }

/**
 * Restaurant rows, built entirely from fixed binder, inflater and block objects.
 */
internal fun restaurantAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionItemRestaurant, IDetail, FeatureSubscriptionActiveItemRestaurantBinding>(
        RestaurantBinder, layoutInflater = RestaurantInflater, block = RestaurantDelegateBlock
    )

/**
 * Plain divider rows with no outside dependencies.
 */
internal fun dividerAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionItemDivider, IDetail, FeatureSubscriptionActiveItemDividerBinding>(
        DividerBindingCreator, layoutInflater = DividerInflater, block = DividerDelegateSetup
    )

/**
 * Group divider rows with no outside dependencies.
 */
internal fun groupDividerAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionGroupDivider, IDetail, FeatureSubscriptionActiveItemGroupDividerBinding>(
        GroupDividerBindingInflater, layoutInflater = GroupDividerInflater, block = GroupDividerHolderBinder
    )

/**
 * Offers rows: onOfferClicked handles taps on single offers, onActionClick handles the section
 * action, and onCompletelyVisibleElement receives string ids from the visibility tracking.
 */
internal fun offersAdapterDelegate(
    requestManager: RequestManager,
    onOfferClicked: (IOffer) -> Unit,
    onActionClick: () -> Unit,
    onCompletelyVisibleElement: (String) -> Unit
): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<ActiveSubscriptionOffers, IDetail, FeatureSubscriptionActiveItemOffersBinding>(
        OffersBinder, layoutInflater = OffersInflater
    ) {
        // Each holder starts with its completely_visible tag set to false.
        itemView.setTag(
            ru.ralnotra.android.feature.offers.shared.R.id.completely_visible,
            false
        )

        // The inner list does not take part in nested scrolling, and its size is declared fixed.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(true)
        // The visibility listener wraps OffersScrollListener, which is built from this holder and
        // the callback. It is also stored as the RecyclerView's tag so it can be reached from the
        // view later.
        val scrollListener =
            OnCompletelyVisibleScrollListener(OffersScrollListener(this, onCompletelyVisibleElement))
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.tag = scrollListener
        // A second listener snaps scrolling to the start of an item.
        binding.recyclerView.addOnScrollListener(StartSnapOnScrollListener())
        // Each holder creates one OffersAdapter and reuses it across binds, so binding only has to
        // feed it new data.
        val offersAdapter = OffersAdapter(offerAdapterDelegate(requestManager, onOfferClicked))
        binding.recyclerView.adapter = offersAdapter
        binding.tvActionOffers.setOnClickListener { onActionClick() }

        // The bind block gets that same adapter together with the holder.
        bind(OffersPayloadBlock(offersAdapter, this))
    }

/**
 * Description rows, built entirely from fixed objects.
 */
internal fun descriptionAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<DescriptionItem, IDetail, FeatureSubscriptionItemDescriptionBinding>(
        DescriptionBindingCreator, layoutInflater = DescriptionInflater, block = DescriptionDelegateSetup
    )
