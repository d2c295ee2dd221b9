/*
 * Factory functions that build AdapterDelegates-DSL delegates for the order card list, one per
 * OrderCardItem subtype, each inflating its own view-binding layout without attaching it to the
 * parent. The setup lambda of each delegate runs once per created view holder, so click listeners
 * are wired there once and read `item` only when clicked, which is whichever item was bound last.
 * Per-bind work is either registered through `bind(...)` with a helper object built from the
 * delegate scope, or left to a helper constructed with that scope. Callbacks passed into these
 * functions let the hosting screen react to taps without the delegates knowing about it.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.widget.FrameLayout
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemDividerBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingItemMonopolyBannerBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemBlockBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHeaderBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemDetailBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemBannerBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemCourierHelpBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemRecoverBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelp2Binding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelpBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentButton2Binding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentButtonBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentFailedBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPlaceBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemReceivedButtonBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemTotalsBinding
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardDetail

fun headerDelegate() =
    adapterDelegateViewBinding<OrderHeaderListItem, OrderCardItem, FeatureOrderingOrderItemHeaderBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The helper gets the delegate scope, so it can reach `binding` and `item`; it is built
        // once per view holder, not once per bind.
        HeaderDelegate(this)
    }

fun placeDelegate(routeClickListener: (Location) -> Unit) =
    adapterDelegateViewBinding<OrderPlaceListItem, OrderCardItem, FeatureOrderingOrderItemPlaceBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemPlaceBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once per view holder but reads `item` only at tap time, so a
        // recycled row reports the location of the order it currently shows.
        binding.tvRoute.setOnClickListener {
            // A place with a null location swallows the tap, and the route callback is never
            // invoked with null.
            item.location?.let(routeClickListener)
        }
        // `bind` registers the block that the DSL runs on every bind of this view holder, payloads
        // included.
        bind(PlaceDelegateHider(this))
    }

fun serviceProductDelegate() =
    adapterDelegateViewBinding<OrderServiceListItem, OrderCardItem, FeatureOrderingOrderItemProductBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemProductBinding.inflate(layoutInflater, parent, false) }
    ) {
        ServiceProductBinder(this)
    }

fun productDelegate() =
    adapterDelegateViewBinding<OrderProductListItem, OrderCardItem, FeatureOrderingOrderItemProductBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemProductBinding.inflate(layoutInflater, parent, false) }
    ) {
        ProductDelegateBinder(this)
    }

fun offerDelegate() =
    adapterDelegateViewBinding<OrderOfferListItem, OrderCardItem, FeatureOrderingOrderItemProductBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemProductBinding.inflate(layoutInflater, parent, false) }
    ) {
        OfferViewHolderBinder(this)
    }

fun blockAdapterDelegate() =
    adapterDelegateViewBinding<OrderCardBlock, OrderCardItem, FeatureOrderingOrderCardItemBlockBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderCardItemBlockBinding.inflate(layoutInflater, parent, false) }
    ) {
        BlockItemBinder(this)
    }

fun dividerAdapterDelegate() =
    adapterDelegateViewBinding<OrderDivider, OrderCardItem, FeatureOrderingOrderItemDividerBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemDividerBinding.inflate(layoutInflater, parent, false) }
    ) {
        DividerViewHolderBinder(this)
    }

// Кнопка отметить заказ выполненным
fun markOrderCompleteDelegate(clickListener: () -> Unit) =
    adapterDelegateViewBinding<OrderReceivedListItem, OrderCardItem, FeatureOrderingOrderItemReceivedButtonBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemReceivedButtonBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The callback carries no item data, so the caller must already know which order the card
        // belongs to.
        binding.btOrderReceived.setOnClickListener {
            clickListener.invoke()
        }
    }

// Кнопка позвонить/помощь (заказ с курьером)
fun courierHelpItemDelegate(
    clickCallListener: () -> Unit,
    clickHelpListener: () -> Unit
) =
    adapterDelegateViewBinding<OrderCourierHelpListItem, OrderCardItem, FeatureOrderingOrderItemCourierHelpBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemCourierHelpBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Help and call are separate buttons with their own callbacks; neither passes the bound
        // item.
        binding.btHelp.setOnClickListener { clickHelpListener.invoke() }
        binding.btCall.setOnClickListener { clickCallListener.invoke() }
    }

// Кнопка помощи
fun helpItemDelegateActive(
    clickListener: () -> Unit
) = adapterDelegateViewBinding<OrderHelpListItemActive, OrderCardItem, FeatureOrderingOrderItemHelpBinding>(
    { layoutInflater, parent -> FeatureOrderingOrderItemHelpBinding.inflate(layoutInflater, parent, false) }
) {
    // Here the whole root view is the tap target, not a button inside it.
    binding.root.setOnClickListener { clickListener.invoke() }
}

// Кнопка помощи
fun helpItemDelegateInactive(clickListener: () -> Unit) =
    adapterDelegateViewBinding<OrderHelpListItemInactive, OrderCardItem, FeatureOrderingOrderItemHelp2Binding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemHelp2Binding.inflate(layoutInflater, parent, false) }
    ) {
        // `itemView` in the view-binding DSL is the binding root, so, like the active variant, the
        // entire row reacts to taps.
        itemView.setOnClickListener { clickListener.invoke() }
    }

// Баннер
fun bannerItemDelegate(
    requestManager: RequestManager,
    clickListener: (Link) -> Unit
) = adapterDelegateViewBinding<OrderBannerItem, OrderCardItem, FeatureOrderingOrderItemBannerBinding>(
    { layoutInflater, parent -> FeatureOrderingOrderItemBannerBinding.inflate(layoutInflater, parent, false) }
) {
    itemView.setOnClickListener {
        // The link is read from the item bound at tap time, so recycling does not leave a stale
        // link behind.
        clickListener.invoke(item.link)
    }
    // Image loading goes through the shared Glide RequestManager, tying requests to the host's
    // lifecycle.
    bind(BannerItemImageBinder(this, requestManager))
}

/**
 * Unlike the other delegates, this one also rewrites the row's layout params, and its tap callback
 * receives the whole banner item rather than a single field.
 */
fun monopolyBannerAdapterDelegate(
    requestManager: RequestManager,
    onTap: (MonopolyBannerItem) -> Unit
) =
    adapterDelegateViewBinding<MonopolyBannerItem, OrderCardItem, FeatureOrderingItemMonopolyBannerBinding>(
        { layoutInflater, parent -> FeatureOrderingItemMonopolyBannerBinding.inflate(layoutInflater, parent, false) }
    ) {
        // FrameLayout.LayoutParams built from the existing params keeps only width and height, so
        // every margin must be set explicitly afterwards.
        itemView.layoutParams = FrameLayout.LayoutParams(itemView.layoutParams).apply {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.offset_20)
            // The bottom margin is forced to zero so the banner sits directly above the next row;
            // only the top and the sides get spacing.
            bottomMargin = 0
            marginStart = context.resources.getDimensionPixelSize(R.dimen.offset_24)
            // This reads marginStart after it was assigned on the line above, so both sides get
            // the offset_24 size; swapping the two lines would leave the end margin at zero.
            marginEnd = marginStart
        }

        itemView.setOnClickListener {
            // The current `item` is passed at tap time, so the host sees the banner that the row
            // shows now.
            onTap.invoke(item)
        }
        bind(MonopolyBannerImageBinder(this, requestManager))
    }

// Кнопка оплатить (первая)
fun paymentButtonDelegate() =
    adapterDelegateViewBinding<PaymentButtonItem, OrderCardItem, FeatureOrderingOrderItemPaymentButtonBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemPaymentButtonBinding.inflate(layoutInflater, parent, false) }
    ) {
        PaymentButtonClickBinder(this)
    }

// Кнопка оплатить (вторая)
fun paymentButtonDelegate2(paymentClickListener: () -> Unit) =
    adapterDelegateViewBinding<PaymentButtonItem2, OrderCardItem, FeatureOrderingOrderItemPaymentButton2Binding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemPaymentButton2Binding.inflate(layoutInflater, parent, false) }
    ) {
        // The screen-level callback runs first, then the item's own `clickListener`; both fire on
        // every tap, in that order.
        binding.btPayment.setOnClickListener {
            paymentClickListener.invoke()
            item.clickListener.invoke()
        }
    }

// Уведомление об неудачной оплате
fun paymentFailedDelegate() =
    adapterDelegateViewBinding<PaymentFailedItem, OrderCardItem, FeatureOrderingOrderItemPaymentFailedBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemPaymentFailedBinding.inflate(layoutInflater, parent, false) }
    ) {
        PaymentFailedDelegateBinder(this)
    }

// Уведомление о неудачном заказе
fun failedOrderDelegate() =
    adapterDelegateViewBinding<FailedOrderListItem, OrderCardItem, FeatureOrderingOrderItemRecoverBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemRecoverBinding.inflate(layoutInflater, parent, false) }
    ) {
        FailedOrderViewHolderBinder(this)
    }

// Итоги заказа
fun totalsAdapterDelegate(bonusInfoClickListener: () -> Unit) =
    adapterDelegateViewBinding<OrderTotals, OrderCardItem, FeatureOrderingOrderItemTotalsBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderItemTotalsBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Only the info icon opens the bonus explanation; the rest of the totals row does not
        // respond to taps.
        binding.ivInfo.setOnClickListener {
            bonusInfoClickListener.invoke()
        }
        // TotalsBindAction is registered with `bind`, so its work repeats on every rebind of the
        // totals row.
        bind(TotalsBindAction(this))
    }

/**
 * The item type comes from the history card package, but the generic bound requires it to be an
 * OrderCardItem, so history detail rows can share this adapter.
 */
fun detailAdapterDelegate(requestManager: RequestManager) =
    adapterDelegateViewBinding<OrderHistoryCardDetail, OrderCardItem, FeatureOrderingOrderCardItemDetailBinding>(
        { layoutInflater, parent -> FeatureOrderingOrderCardItemDetailBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Glide's RequestManager is passed in and not created here, so image requests follow the
        // lifecycle of whoever owns it.
        bind(DetailItemBinder(this, requestManager))
    }
