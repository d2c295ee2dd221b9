/*
 * Builds the adapter delegate that draws an offline order in the history list: date, store
 * address, total, an optional survey button and a product list that can be collapsed. On every
 * bind, the product rows are rebuilt from scratch into `llProducts`. Expansion state is not kept
 * here. It is read through `isOrderExpanded`, and a tap on the toggle only reports the order id
 * through `onToggleExpand`. The rows therefore change only when the item is bound again.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderProductDto
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryOfflineListItemBinding

/**
 * A collapsed order with more than `MAX_SIZE_NON_EXPANDABLE` products shows this many products
 * plus a toggle. For example, 6 products show as 3 product rows and 1 toggle row. An order with 4
 * or fewer products shows all of them with no toggle.
 */
private const val PRODUCTS_SHOW_FOR_EXPANDABLE = 3
private const val MAX_SIZE_NON_EXPANDABLE = 4

fun offlineOrdersDelegate(
    rateOfflineOrderListener: (orderId: String) -> Unit,
    isOrderExpanded: (orderId: String) -> Boolean,
    onToggleExpand: (orderId: String) -> Unit,
) = adapterDelegateViewBinding<OfflineOrderInfo, ListItem, FeatureOrderingHistoryOfflineListItemBinding>(
    { inflater, container ->
        FeatureOrderingHistoryOfflineListItemBinding.inflate(
            inflater,
            container,
            false
        )
    },
    on = { item: ListItem, _, _ ->
        item is OfflineOrderInfo
    }
) {

    bind {

        // Recycled holders still hold the rows from their previous item, so without this call the
        // rows would pile up across binds.
        binding.llProducts.removeAllViews()

        val context = binding.llProducts.context

        // This local value shadows the lambda parameter, so from here on the name refers to the
        // Boolean.
        val isOrderExpanded = isOrderExpanded.invoke(item.orderId)
        // a null entry marks the place of the expand / collapse toggle
        val products = if (isOrderExpanded) {
            // When expanded, every product is shown followed by the toggle, even if the order has
            // 4 or fewer products.
            item.products + listOf<OfflineOrderProductDto?>(null)
        } else if (item.products.size > MAX_SIZE_NON_EXPANDABLE) {
            item.products.take(PRODUCTS_SHOW_FOR_EXPANDABLE) + listOf<OfflineOrderProductDto?>(
                null
            )
        } else {
            item.products
        }

        products.forEach { product ->

            if (product == null) {
                // expand / hide offline order marker

                val orderExpandUpMarker = TextView(context).apply {
                    // The up marker appears when the list is expanded, offering to collapse it.
                    // The down marker appears when it is collapsed.
                    text = if (isOrderExpanded) {
                        getString(R.string.feature_ordering_history_offline_product_expand_up_marker)
                    } else {
                        getString(R.string.feature_ordering_history_offline_product_expand_down_marker)
                    }

                    setTextAppearance(ru.ralnotra.android.common.ui.R.style.BodyLarge)

                    setTextColor(context.fetchColorAttribute(android.R.attr.textColorSecondary))

                    // The chevron is drawn at the end of the text, and its direction matches the
                    // marker text.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (isOrderExpanded) R.drawable.feature_history_ic_fill_up_chevron else R.drawable.feature_history_ic_fill_down_chevron,
                        0
                    )

                    // This call only reports the order id. The chevron and rows stay as they are
                    // until `bind` runs again.
                    setOnClickListener {
                        onToggleExpand.invoke(item.orderId)
                    }

                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = context.resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_8)
                        }
                }

                binding.llProducts.addView(orderExpandUpMarker)
            } else {
                // product info

                val productView = ProductPriceView(context)

                // A new `ProductPriceView` is created on every bind. When `unitPrice` is null, the
                // amount view keeps the visibility it was created with, not a value left over from
                // a recycled row.
                binding.llProducts.addView(productView)

                productView.tvProductName.text = product.longName

                val unitPrice = product.unitPrice
                if (unitPrice != null) {
                    productView.tvPriceAmount.visibility = View.VISIBLE
                    // The unit price is cut to a whole number before formatting, so 149.9 becomes
                    // 149. The quantity is passed as null when it is missing.
                    productView.tvPriceAmount.text = context.getString(
                        R.string.feature_ordering_history_amount,
                        product.quantity?.toInt(),
                        unitPrice.toDouble().toInt().toPriceResource().getString(context.resources)
                    )
                }
            }
        }

        binding.tvDate.text = item.orderTime

        binding.tvAddress.text = item.storeAddress

        binding.tvSum.text = item.grossAmount.toPriceResource().getString(context.resources)

        // `GONE` removes the button from the layout, so it takes up no space.
        binding.btSurvey.visibility =
            if (item.isAvailableFeedback) View.VISIBLE else View.GONE

        // The click listener is set again on each bind, so it always reports the id of the item
        // currently bound.
        binding.btSurvey.setOnClickListener {
            rateOfflineOrderListener.invoke(item.orderId)
        }
    }
}
