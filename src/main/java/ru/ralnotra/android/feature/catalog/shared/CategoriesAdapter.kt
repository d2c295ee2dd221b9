/*
 * Provides the catalog list adapter and a delegate that draws a SubcategoriesVO row as a
 * horizontal strip of chips. The adapter diffs items asynchronously with
 * CatalogItemDiffUtilCallback, reports product ids by position, and maps positions to
 * TopCategoryVO tabs and back. On each bind the delegate rebuilds every chip, remembers the
 * activated one, and registers a pre-draw listener that scrolls the enclosing
 * NestedHorizontalScrollView to that chip after layout. The listener unregisters itself after
 * scrolling, and detaching the view unregisters it as well.
 */
package ru.ralnotra.android.feature.catalog.shared

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.toPx
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogItemCategoryBinding
import ru.ralnotra.android.common.ui.R as CommonUiR

class CategoriesAdapter(
    vararg delegates: AdapterDelegate<List<ICatalogItem>>
) : AsyncListDifferDelegationAdapter<ICatalogItem>(
    CatalogItemDiffUtilCallback(),
    *delegates
), ElementAdapter, RecyclerViewTabAdapterRedesign {

    init {
        setHasStableIds(false)
    }

    /**
     * Only product rows have an element id; other rows and out-of-range positions give null, since
     * getOrNull is used.
     */
    override fun getElementId(i: Int): String? {
        val currentItem = items.getOrNull(i)
        return if (currentItem is IProductItem) {
            currentItem.id
        } else {
            null
        }
    }

    /**
     * Null when the position is out of range or the row is not a top category.
     */
    override fun getTab(i: Int): Any? = items?.getOrNull(i) as? TopCategoryVO

    /**
     * Linear search by equals: the first matching index is returned through return@let, and -1
     * comes back when nothing matches or items is null. For example, with items [TopCategoryVO A,
     * SubcategoriesVO, product, TopCategoryVO B], tab B gives 3.
     */
    override fun getAdapterPosition(tab: Any): Int = items?.let { categories ->
        categories.forEachIndexed { index, category ->
            if (category == tab) {
                return@let index
            }
        }
        -1
    } ?: -1
}

/**
 * The click callback gets both the tapped chip and the whole row item, so the caller can work out
 * the new activation.
 */
public fun subcategoryAdapterDelegate(
    @DrawableRes itemBackground: Int = CommonUiR.drawable.common_filter_bg,
    onCategoryClicked: (subcategory: Subcategory, categories: SubcategoriesVO) -> Unit
): AdapterDelegate<List<ICatalogItem>> {
    return adapterDelegateViewBinding<SubcategoriesVO, ICatalogItem, FeatureCatalogItemCategoryBinding>(
        { layoutInflater, parent -> FeatureCatalogItemCategoryBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SubcategoriesVO },
        block = {
            val inflater = LayoutInflater.from(itemView.context)
            val offset = itemView.context.resources.getDimensionPixelSize(CommonUiR.dimen.offset_8) * 2 +
                    itemView.context.resources.getDimensionPixelSize(CommonUiR.dimen.offset_12)
            // Shared across binds of this holder; each bind clears it before the loop, so it holds
            // only an activated chip of the current row.
            var activatedSubcategoryView: View? = null
            // Once laid out, scrolls the row so the activated subcategory is in view.
            val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The scroll target is the chip's left edge minus offset (two offset_8 plus
                    // one offset_12), which keeps a margin before the chip. Returning false
                    // cancels this draw pass so the next frame uses the new scroll position.
                    val element = activatedSubcategoryView
                    if (element != null) {
                        (binding.llSubcategories.parent as? NestedHorizontalScrollView)
                            ?.scrollTo(element.left - offset, 0)
                        element.viewTreeObserver.removeOnPreDrawListener(this)
                        return false
                    }
                    return true
                }
            }
            bind {
                binding.apply {
                    // The holder is reused, so old chips are removed and the remembered chip is
                    // cleared before the new row is built.
                    llSubcategories.removeAllViews()
                    activatedSubcategoryView = null
                    item.subcategoriesVO.forEachIndexed { index, subcategory ->
                        val itemBinding = inflater.inflate(CommonUiR.layout.common_view_filter, llSubcategories, false) as TextView
                        itemBinding.apply {
                            background = ContextCompat.getDrawable(context, itemBackground)
                            text = if (subcategory.isSubcategoryAll()) {
                                getString(R.string.feature_catalog_all_subcategories)
                            } else {
                                subcategory.name
                            }

                            // The first chip has no start margin, and each later chip gets
                            // offset_8 of spacing.
                            if (index != 0) {
                                (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                    context.resources.getDimensionPixelSize(CommonUiR.dimen.offset_8)
                            }
                            setPadding(12.toPx.toInt(), 8.toPx.toInt(), 12.toPx.toInt(), 8.toPx.toInt())

                            // If several chips are activated, the last one is kept as the scroll
                            // target because each match overwrites the field.
                            isActivated = subcategory.isActivated
                            if (isActivated) {
                                activatedSubcategoryView = this
                                setTextColor(context.getColor(CommonUiR.color.white))
                            } else {
                                setTextColor(context.getColor(CommonUiR.color.grey_292929))
                            }
                            setOnClickListener {
                                // The item captured here is the one from this bind.
                                onCategoryClicked(subcategory, item)
                            }
                        }
                        llSubcategories.addView(itemBinding)
                    }
                    // Without an activated chip, no scroll is needed, so the listener is not
                    // added.
                    if (activatedSubcategoryView != null) {
                        llSubcategories.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
                    }
                }
            }
            onViewDetachedFromWindow {
                binding.llSubcategories.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
