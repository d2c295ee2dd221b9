/*
 * Binds a choice card. It tags the root with the choice path's first and last product ids, then
 * shows the current choice's image, title and info icon. Selection is offered only when there is
 * more than one option. When the current choice is available, the price is left to the updatePrice
 * callback. Otherwise the price label is replaced with a red not-available message. Payloads are
 * ignored, so every call is a full bind.
 */
package ru.ralnotra.android.feature.ordering.product

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding

internal class ChoiceItemUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<ChoiceItem, FeatureOrderingProductItemChoiceCardBinding>,
    private val requestManager: RequestManager,
    private val updatePrice: () -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(viewHolder) {
        binding.root.setTag(
            R.id.tag_ordering_product_choice_id,
            item.choicePath.getFirstProductId() to item.choicePath.getLastProductId()
        )

        // The info icon is shown only for a non-empty catalog description.
        binding.ivProductInfo.isVisible = !item.currentChoice.catalogDescription.isNullOrEmpty()

        requestManager
            .load(item.currentChoice.image?.selectUrl(context.resources.displayMetrics))
            .placeholder(ru.ralnotra.android.common.ui.R.drawable.common_product_placeholder_with_offset)
            .into(binding.ivSelectedProduct)

        binding.tvSelectedProductTitle.text = item.currentChoice.title

        // With one option the select label is hidden and the card is not clickable. With two or
        // more options both are turned on.
        val canSelectProduct = item.choiceItems.size > 1
        binding.tvSelectProduct.isVisible = canSelectProduct
        binding.tvSelectProduct.setText(item.choiceActionResId)
        viewHolder.itemView.isClickable = canSelectProduct

        // This branch leaves tvAdditionalPrice untouched, so clearing a reused holder's red text
        // depends on updatePrice.
        if (item.isCurrentChoiceAvailable) updatePrice.invoke()
        else {
            binding.tvAdditionalPrice.isVisible = true
            binding.tvAdditionalPrice.text = SpannableString(
                context.resources.getString(R.string.feature_ordering_cart_product_not_available)
            ).apply {
                // The red color span covers the whole message, from 0 to its length.
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
