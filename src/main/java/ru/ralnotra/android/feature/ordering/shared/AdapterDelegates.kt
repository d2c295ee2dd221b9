/*
 * Renders a SizeSelector as a row of size buttons through the AdapterDelegates view-binding DSL.
 * On each bind it rebuilds the buttons only when the number of sizes differs from the children of
 * llSizes, and keeps their bindings in a variable scoped to the view holder. It then refreshes
 * every button's title, price, selection state and click handler. A tap only reports the index to
 * selectionListener; the highlight moves once a SizeSelector with a new currentItem is bound.
 */
package ru.ralnotra.android.feature.ordering.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingProductItemSizeBinding
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingProductItemSizeButtonBinding

fun getSizeSelectorDelegate(selectionListener: (Int) -> Unit): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SizeSelector, IDetail, FeatureOrderingProductItemSizeBinding>(
    { layoutInflater, root -> FeatureOrderingProductItemSizeBinding.inflate(layoutInflater, root, false) },
    block = {
        var innerItemsBindings: List<FeatureOrderingProductItemSizeButtonBinding> = listOf()
        bind {
            // Re-create the size buttons only when their count no longer matches the items
            if (item.items.size != binding.llSizes.childCount) {
                // Old buttons are cleared first so the row never mixes stale and new views.
                binding.llSizes.removeAllViews()
                val inflater = LayoutInflater.from(context)
                // Builds one button binding per size. The list is reused on later binds while the
                // count stays the same.
                innerItemsBindings = (0 until item.items.size).map {
                    val b = FeatureOrderingProductItemSizeButtonBinding.inflate(inflater, binding.llSizes, false)
                    // Only buttons after the first get a left margin, so three sizes yield two
                    // gaps.
                    if (it > 0) {
                        (b.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = context.resources.getDimensionPixelSize(R.dimen.offset_8)
                    }
                    binding.llSizes.addView(b.root)
                    b
                }
            }

            innerItemsBindings.forEachIndexed { index, b ->
                val isSelected = index == item.currentItem
                // Unselected buttons report their index when tapped. The selected one has no
                // listener, so tapping it again reports nothing.
                if (!isSelected) {
                    b.cardView.showShadow = false
                    b.root.setOnClickListener { selectionListener(index) }
                } else {
                    b.cardView.showShadow = true
                    b.root.setOnClickListener(null)
                }
                b.root.isSelected = isSelected
                b.cardView.showShadow = isSelected
                b.tvName.text = item.items[index].sizeTitle
                val price = item.items[index].price
                // A null price hides the label and leaves its old text untouched.
                b.tvPrice.isVisible = price != null
                price?.let {
                    b.tvPrice.text = getString(R.string.common_ui_price_rub, it.getWithoutTrailingZeros())
                }
            }
        }
    }
)
