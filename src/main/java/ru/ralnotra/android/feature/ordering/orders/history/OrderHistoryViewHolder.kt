/*
 * Renders one order-history row in a RecyclerView: the order number, status text, date, address,
 * total, an image and a list of item rows for a single OrderInfo. The factory inflates the layout,
 * the init block wires clicks once, and bind refills every view each time the holder is reused.
 * bind first works out whether the order counts as complete or refunded for its distribution
 * channel, and those two flags drive the colours, status text and image. Item rows are
 * ProductPriceView children of llProducts that are created on demand, kept across binds and hidden
 * when not needed.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryListItemBinding
import ru.ralnotra.android.feature.ordering.orders.getImageId

/**
 * Holds the bound order so that the click listeners set in init always act on the order most
 * recently passed to bind.
 */
class OrderHistoryViewHolder(
    private val binding: FeatureOrderingHistoryListItemBinding,
    private val onItemClick: (OrderInfo) -> Unit,
    private val onSupportClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            container: ViewGroup,
            onItemClick: (OrderInfo) -> Unit,
            onSupportClick: () -> Unit
        ): OrderHistoryViewHolder {
            // The binding is inflated with attachToRoot false because the RecyclerView attaches
            // the item view itself.
            return OrderHistoryViewHolder(
                FeatureOrderingHistoryListItemBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
                ), onItemClick, onSupportClick
            )
        }
    }

    /**
     * Null until bind runs, and reset to null by bind(null), so a row click does nothing in that
     * state.
     */
    private var orderInfo: OrderInfo? = null
    /**
     * Shared by every bind of this holder and reset each time, so one instance formats every date
     * shown in this row.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The Russian locale sets the language used for the month abbreviation that MMM produces.
     */
    private val dateFormat =
        SimpleDateFormat(
            "dd MMM yyyy, HH:mm",
            Locale.forLanguageTag("ru-RU")
        )

    init {
        // The lambda reads the field when the click happens rather than capturing an order here,
        // so it keeps working after the holder is rebound.
        itemView.setOnClickListener { orderInfo?.let { onItemClick(it) } }
        binding.btHelp.setOnClickListener { onSupportClick() }
    }

    fun bind(orderInfo: OrderInfo?) {
        this.orderInfo = orderInfo
        // On a null order the views keep whatever the previous bind put in them; only the stored
        // order is cleared.
        if (orderInfo == null) return
        binding.root.setTag(R.id.tag_order_history_Item_id, orderInfo.id)

        val channel = orderInfo.distributionChannel

        // The set of complete statuses depends on the channel, and any status not listed counts as
        // not complete.
        val isComplete = when (channel) {
            DistributionChannel.DELIVERY -> {
                orderInfo.status in listOf(
                        OrderStatus.DELIVERED,
                        OrderStatus.WAIT_FOR_PAY_COMPLETE,
                        OrderStatus.PAY_COMPLETE_ERROR,
                        OrderStatus.PAY_COMPLETE,
                )
            }

            DistributionChannel.RESTAURANT -> {
                orderInfo.status in listOf(
                    OrderStatus.COMPLETE_MCAUTO,
                    OrderStatus.COMPLETE_OTHER,
                )
            }
        }


        // isRefunded only matters for DELIVERY, where it chooses the status text. A refunded
        // RESTAURANT order still shows as cancelled.
        val isRefunded = when (channel) {
            DistributionChannel.DELIVERY -> {
                orderInfo.status in listOf(
                    OrderStatus.PAY_COMPLETE_REFUND,
                    OrderStatus.PAY_COMPLETE_PARTIAL_REFUND,
                )
            }

            DistributionChannel.RESTAURANT -> {
                orderInfo.status == OrderStatus.REFUNDED
            }
        }

        // The help divider and button are hidden on every bind. Nothing in this class makes them
        // visible again.
        with(binding) {
            dividerHelp.visibility = View.GONE
            btHelp.visibility = View.GONE


            if (isComplete) {
                tvOrderNumber.setTextColor(
                    ContextCompat.getColor(binding.root.context, ru.ralnotra.android.common.ui.R.color.white)
                )
                tvOrderNumber.setBackgroundResource(R.drawable.feature_ordering_order_number)
            } else {
                tvOrderNumber.setTextColor(
                    binding.root.context.fetchColorAttribute(
                        ru.ralnotra.android.common.ui.R.attr.textColorSecondaryDefault
                    )
                )
                tvOrderNumber.setBackgroundResource(R.drawable.feature_ordering_order_number_negative)
            }
        }

        // For DELIVERY the checks run in order, so complete takes priority over refunded, and
        // anything else is shown as declined.
        val statusStringResId = when (channel) {
            DistributionChannel.DELIVERY -> {
                when {
                    isComplete -> R.string.feature_ordering_order_delivered
                    isRefunded -> R.string.feature_ordering_order_refund
                    else -> R.string.feature_ordering_order_declined_short
                }
            }
            DistributionChannel.RESTAURANT -> {
                if (isComplete)
                    R.string.feature_ordering_history_status_done
                else
                    R.string.feature_ordering_history_status_cancelled
            }
        }
        binding.tvStatus.text = binding.root.context.getString(statusStringResId)


        // The number is hidden when it is null or blank, and its colours are still set above
        // either way.
        binding.tvOrderNumber.visibility =
            if (!orderInfo.orderNumber.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvOrderNumber.text = orderInfo.orderNumber

        // The date is shown only when both fields are present. The text is still filled whenever
        // created is non-null, even if the time zone is missing.
        binding.tvDate.visibility =
            if (orderInfo.created != null && orderInfo.createdTimeZone != null) View.VISIBLE else View.GONE
        binding.tvDate.text = orderInfo.created?.let {
            // created is in seconds, so it is multiplied by 1000 to get milliseconds; for example
            // 1700000000 becomes 1700000000000 ms.
            calendar.timeInMillis = it * 1000
            calendar.timeZone = orderInfo.createdTimeZone.toTimeZoneOrDefault()
            // Giving the formatter this calendar makes it format in the order's time zone rather
            // than the device's default zone.
            dateFormat.calendar = calendar
            dateFormat.format(calendar.time)
        }

        when (channel) {
            DistributionChannel.DELIVERY -> {
                // The address is visible only when the resulting text is non-blank, so a missing
                // delivery address hides the line.
                binding.tvAddress.text =
                    orderInfo.orderDto.deliveryInfo?.deliveryAddressInfo?.deliveryAddress
                binding.tvAddress.visibility =
                    if (!binding.tvAddress.text.isNullOrBlank()) View.VISIBLE else View.GONE
            }

            DistributionChannel.RESTAURANT -> {
                binding.tvAddress.text =
                    orderInfo.storeAddress

                binding.tvAddress.visibility =
                    if (!binding.tvAddress.text.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        }



        // A null total hides the sum and leaves its text null.
        binding.tvSum.visibility = when (orderInfo.total) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        binding.tvSum.text = orderInfo.total?.toPriceResource()?.getString(itemView.resources)

        binding.ivImage.setImageResource(
            when (channel) {
                DistributionChannel.DELIVERY -> {
                    if (isComplete) R.drawable.feature_ordering_ic_order_snippet_delivered_history
                    else R.drawable.feature_ordering_ic_order_snippet_refund
                }

                DistributionChannel.RESTAURANT -> {
                    // For restaurant orders the image depends on the pick-up type, drawn in its
                    // disabled form when the order is not complete.
                    getImageId(orderInfo.pickUpType, isDisabled = !isComplete)
                }
            }
        )

        // Stays 0 when the title check fails, so the loop at the end then hides every item row.
        var shownViews = 0

        // The item list is shown only when every product and offer has a title
        if (orderInfo.products.none { it.product.title.isBlank() } && orderInfo.offers.none { it.offer.title.isNullOrBlank() }) {
            // Rows are indexed products first, then offers, then service products. For example, 2
            // products, 1 offer and 1 service product use rows 0 and 1, then 2, then 3.
            for (i in orderInfo.products.indices) {
                val product = orderInfo.products[i]
                val view = getOrAddProductView(i)
                view.visibility = View.VISIBLE
                view.tvProductName.text = product.product.title
                // Visibility depends on price; priceWithAddons, which the text uses, is null only
                // when price is, so a shown amount always has its price.
                view.tvPriceAmount.visibility = when (product.price) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                view.tvPriceAmount.text = itemView.context.getString(
                    R.string.feature_ordering_history_amount,
                    product.quantity,
                    product.priceWithAddons?.toPriceResource()?.getString(itemView.resources)
                )
            }
            // A negative totalPrice becomes null and hides the amount. Offers always show a
            // quantity of 1.
            for (i in orderInfo.offers.indices) {
                val offer = orderInfo.offers[i]
                val price: Double? =
                    offer.totalPrice.takeIf { it >= 0 }
                val view = getOrAddProductView(orderInfo.products.size + i)
                view.visibility = View.VISIBLE
                view.tvProductName.text = offer.offer.title
                view.tvPriceAmount.visibility = when (price) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                // If price is null the amount text is still set, but its view is hidden.
                view.tvPriceAmount.text = itemView.resources.getString(
                    R.string.feature_ordering_history_amount,
                    1,
                    price?.toPriceResource()?.getString(itemView.resources)
                )
            }
            // Service product titles are not part of the blank-title check above.
            for (i in orderInfo.serviceProducts.indices) {
                val product = orderInfo.serviceProducts[i]
                val view = getOrAddProductView(
                    orderInfo.products.size + i + orderInfo.offers.size
                )
                view.visibility = View.VISIBLE
                view.tvProductName.text = product.product.title
                view.tvPriceAmount.visibility = when (product.price) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                // This text is the line total with no quantity format: priceWithAddons times
                // quantity, so 150.0 times 2 shows 300.0. A null price counts as 0.0, but then the
                // view is hidden.
                view.tvPriceAmount.text =
                    ((product.priceWithAddons
                        ?: 0.0) * product.quantity).toPriceResource()
                        .getString(itemView.resources)
            }
            shownViews =
                orderInfo.products.size + orderInfo.offers.size + orderInfo.serviceProducts.size
        }
        // Rows left over from a longer earlier bind are hidden, not removed, so they can be reused
        // later.
        for (i in shownViews until binding.llProducts.childCount) {
            val view = binding.llProducts.getChildAt(i)
            view.visibility = View.GONE
        }
    }

    /**
     * Adds a new row only when index i is past the current child count, so children are never
     * removed. The cast requires every child of llProducts to be a ProductPriceView.
     */
    private fun getOrAddProductView(i: Int): ProductPriceView {
        return if (i >= binding.llProducts.childCount) {
            ProductPriceView(itemView.context)
                .also { binding.llProducts.addView(it) }
        } else binding.llProducts.getChildAt(i) as ProductPriceView
    }


}
