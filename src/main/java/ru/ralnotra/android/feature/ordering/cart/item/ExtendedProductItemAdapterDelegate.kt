/*
 * Builds a RecyclerView adapter delegate that shows an ExtendedProductItem as a cart row through
 * view binding. The setup block runs once per view holder. It prepares the addons text view and
 * wires each click to the listener, and every handler reads the holder's current item when the
 * click happens. The bind block then applies one of three partial updates chosen by payload key,
 * or otherwise performs a full bind of availability, swipe, image, texts, quantity, amount, addons
 * and expandable info. bindQuantity and bindAmount serve both paths.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.common.ui.widget.SwipeGroup
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemProductBinding

fun extendedProductAdapterDelegate(
    requestManager: RequestManager,
    binderHelper: SwipeGroup,
    productItemListener: ExtendedProductItemListener
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<ExtendedProductItem, IItem, FeatureOrderingCartItemProductBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartItemProductBinding.inflate(layoutInflater, parent, false)
    }
) {
    // SpannableStringBuilder.valueOf returns the source unchanged when it is already a
    // SpannableStringBuilder and wraps it otherwise. With the SPANNABLE buffer type set on the
    // next step, addons text set later is held as editable spannable content.
    binding.tvAddons.setSpannableFactory(object : Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable {
            return SpannableStringBuilder.valueOf(source)
        }
    })
    binding.tvAddons.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
    // Set once per holder, because the divided tag does not depend on the item bound.
    itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
    binding.layoutProduct.setOnClickListener {
        productItemListener.onClick(item)
    }
    binding.btnAdd.setOnClickListener {
        productItemListener.onAddClick(item)
    }
    binding.btnRemove.setOnClickListener {
        productItemListener.onRemoveClick(item)
    }
    binding.btnClear.setOnClickListener {
        productItemListener.onClearClick(item)
    }
    binding.layoutClear.setOnClickListener {
        productItemListener.onClearClick(item)
    }
    binding.layoutTune.setOnClickListener {
        productItemListener.onTuneClick(item)
        // Only the tune area revealed by swiping closes the swipe layout, with animation. The tune
        // label's handler leaves it as is.
        binding.swipeLayout.close(true)
    }
    binding.tvTuneLabel.setOnClickListener {
        productItemListener.onTuneClick(item)
    }
    binding.tvComboLabel.setOnClickListener {
        productItemListener.onComboClick(item)
    }
    binding.btnExpandCollapse.setOnClickListener {
        productItemListener.onExpandableInfoClick(item)
    }
    val resources = context.resources
    // Payload keys are checked in order, and the first match returns early, so a partial update
    // never runs the full bind. An empty payload list, or one holding only other keys, falls
    // through to the full bind.
    bind { payloads ->
        if ("payload_quantity_changed" in payloads) {
            bindQuantity(this)
            bindAmount(this, resources)
            return@bind
        }
        if ("payload_addons_changed" in payloads) {
            bindAmount(this, resources)
            item.productItem.bindAddonsTo(binding.tvAddons, binding.tvSubtitle)
            return@bind
        }
        if ("payload_quantity_addons_changed" in payloads) {
            bindQuantity(this)
            bindAmount(this, resources)
            item.productItem.bindAddonsTo(binding.tvAddons, binding.tvSubtitle)
            return@bind
        }
        binding.root.setTag(R.id.tag_product_cart_id, item.id)
        val quantifiable = item.quantifiable
        // A null available counts as available, and only an explicit false disables the row.
        // Example: quantifiable true, available null, blocked false gives disabled false and
        // enabled true, so the quantity editor shows and the clear button hides.
        val disabled = item.productItem.available == false || item.blocked
        val enabled = quantifiable && disabled.not()
        // Disabled rows are locked against dragging and are never registered with binderHelper
        // under their id.
        binding.swipeLayout.setLockDrag(disabled)
        if (disabled.not()) {
            binderHelper.bind(binding.swipeLayout, item.id)
        }
        item.productItem.bindImageTo(binding.ivImage, requestManager)
        binding.tvTitle.text = item.productItem.title?.getString(resources)
        binding.tvTitle.isEnabled = disabled.not()
        binding.tvAddons.isEnabled = disabled.not()
        binding.tvSubtitle.isEnabled = disabled.not()
        binding.tvAmount.isEnabled = disabled.not()
        binding.ivImage.alpha = if (disabled.not()) 1f else 0.5f
        binding.tvTuneLabel.isVisible = disabled.not() && item.tunable
        binding.layoutTune.isVisible = disabled.not() && item.tunable
        binding.tvComboLabel.isVisible = item.comboAvailable
        // isInvisible keeps the editor's space in the layout, so a non-quantifiable or disabled
        // row keeps its shape while the clear button shows instead.
        binding.groupQuantityEditor.isInvisible = enabled.not()
        binding.btnClear.isVisible = enabled.not()
        binding.btnAdd.isEnabled = item.addable
        bindQuantity(this)
        bindAmount(this, resources)
        item.productItem.bindAddonsTo(binding.tvAddons, binding.tvSubtitle)
        binding.layoutExpandableHint.isVisible = item.expandableInfo != null
        item.expandableInfo?.let { expandableInfo ->
            val expanded = expandableInfo.expanded
            // With an extended part, scaleY of -1 flips the toggle vertically while expanded, and
            // the label switches between fullText and shortPart. Without one, the toggle hides and
            // only shortPart shows.
            if (expandableInfo.hasExtendedPart) {
                binding.btnExpandCollapse.scaleY = if (expanded) -1f else 1f
                binding.btnExpandCollapse.isVisible = true
                binding.tvExpandableLabel.text = if (expanded) {
                    expandableInfo.fullText.getString(resources)
                } else {
                    expandableInfo.shortPart.getString(resources)
                }
            } else {
                binding.btnExpandCollapse.isVisible = false
                binding.tvExpandableLabel.text = expandableInfo.shortPart.getString(resources)
            }
        }
    }
}

private fun bindQuantity(
    holder: AdapterDelegateViewBindingViewHolder<ExtendedProductItem, FeatureOrderingCartItemProductBinding>
) {
    // Shows the raw quantity number with no formatting.
    holder.binding.tvCount.text = holder.item.quantity.toString()
}

private fun bindAmount(
    holder: AdapterDelegateViewBindingViewHolder<ExtendedProductItem, FeatureOrderingCartItemProductBinding>,
    resources: Resources
) {
    // A null amount clears the text and hides the view, so a row recycled from one with a price
    // shows no stale amount.
    holder.binding.tvAmount.text = holder.item.amount?.getString(resources)
    holder.binding.tvAmount.isVisible = holder.item.amount != null
}
