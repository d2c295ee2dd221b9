/*
 * Binds the product-info list item. It fills the about text and then rebuilds a tab row with one
 * tab for each section the product has: nutrition, ingredients and allergens. Below the tabs it
 * shows the content of the first tab. Tabs and content start hidden, and a click on the container
 * expands or collapses them. The selected tab's title is kept in the shared
 * `selectedTabTitleResId` holder, which is also handed to `ProductInfoTabSelectedListener`. That
 * value is reported through `onProductInfoVisible` whenever the section is expanded.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.catalog.hasNutrients
import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductInfoBinding
import ru.ralnotra.android.feature.catalog.shared.NutritionView
import ru.ralnotra.android.feature.catalog.shared.SimpleItemsView
import ru.ralnotra.android.feature.catalog.shared.R as SharedR

/**
 * Used as the bind callback of a reused view holder, so every call must reset the views the
 * previous item may have changed.
 */
internal class ProductInfoDelegateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ProductInfoVO, FeatureCatalogItemProductInfoBinding>,
    private val onProductInfoClick: () -> Unit,
    private val layoutInflater: LayoutInflater,
    private val onProductDetailsClick: () -> Unit,
    private val selectedTabTitleResId: Ref.ObjectRef<Int?>,
    private val onProductInfoVisible: (titleResId: Int) -> Unit
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind rebuilds the whole item.
     */
    override fun invoke(payloads: List<Any>) {
        val product = holder.item.product


        holder.setAboutInfo(product)

        holder.binding.ivAbout.setOnClickListener {
            onProductInfoClick()
        }


        // Removes tabs left over from the item this holder showed before; without this, tabs from
        // earlier bindings would pile up.
        holder.binding.tabs.removeAllTabs()
        // The section starts collapsed on each bind, and the container click below toggles these
        // two views.
        holder.binding.tabs.isVisible = false
        holder.binding.flProductInfo.isVisible = false

        // Creates a tab `TextView` for a string resource; each tab view is built here and added to
        // `tabs` later.
        val tabView: (Int) -> TextView = ProductInfoTabViewFactory(layoutInflater, holder)


        // Tab shown first: 0 - nutrition, 1 - ingredients, 2 - allergens
        var selectedInfoTab: Int? = null

        // One listener is shared by every `NutritionView` created in this bind, both on a tab
        // click and for the initial content.
        val productDetailsClick = View.OnClickListener { onProductDetailsClick() }

        if (product.hasNutrients()) {
            val nutritionTabView = tabView(SharedR.string.feature_catalog_nutrition_title)
            nutritionTabView.setOnClickListener {
                holder.binding.flProductInfo.removeAllViews()
                holder.binding.flProductInfo.addView(NutritionView(holder.context).apply {
                    this.product = product
                    nutrientsClickListener = productDetailsClick
                })
                // Nutrition is always added first, so its tab index is always 0.
                holder.binding.tabs.setSelectedItem(0)
            }

            holder.binding.tabs.addTab(nutritionTabView)
            selectedInfoTab = 0
        }

        if (!product.ingredients.isNullOrEmpty()) {
            // Read before `addTab`, so it equals the position this tab will take. With no
            // nutrients, ingredients gets 0 and allergens 1.
            val tabIndex = holder.binding.tabs.tabsCount
            val ingredientsTabView = tabView(SharedR.string.feature_catalog_ingredients)
            ingredientsTabView.setOnClickListener {
                holder.binding.flProductInfo.removeAllViews()
                holder.binding.flProductInfo.addView(SimpleItemsView(holder.context).apply {
                    values = product.ingredients
                })
                holder.binding.tabs.setSelectedItem(tabIndex)
            }

            holder.binding.tabs.addTab(ingredientsTabView)
            // `selectedInfoTab` is a content code, not a tab index. With no nutrients it becomes 1
            // while the ingredients tab sits at index 0.
            if (selectedInfoTab == null) {
                selectedInfoTab = 1
            }
        }

        if (!product.allergens.isNullOrEmpty()) {
            val tabIndex = holder.binding.tabs.tabsCount
            val allergensTabView = tabView(SharedR.string.feature_catalog_allergens)
            allergensTabView.setOnClickListener {
                holder.binding.flProductInfo.removeAllViews()
                holder.binding.flProductInfo.addView(SimpleItemsView(holder.context).apply {
                    values = product.allergens
                })
                holder.binding.tabs.setSelectedItem(tabIndex)
            }

            holder.binding.tabs.addTab(allergensTabView)
            if (selectedInfoTab == null) {
                selectedInfoTab = 2
            }
        }

        // Clears the content area before the initial view is added, so only one content view is
        // present.
        holder.binding.flProductInfo.removeAllViews()

        if (holder.binding.tabs.tabsCount > 0) {
            holder.binding.ivArrow.setImageResource(R.drawable.feature_catalog_ic_arrow_bottom)
            holder.binding.productInfoContainer.isVisible = true

            // The first added tab is the one whose code ended up in `selectedInfoTab`, so
            // selecting index 0 matches the content added below.
            holder.binding.tabs.setSelectedItem(0)

            // A non-zero tab count means `selectedInfoTab` was set, so the `else` branch is not
            // reached from this code.
            holder.binding.flProductInfo.addView(
                when (selectedInfoTab) {
                    0 -> NutritionView(holder.context).apply {
                        this.product = product
                        nutrientsClickListener = productDetailsClick
                    }
                    1 -> SimpleItemsView(holder.context).apply {
                        values = product.ingredients
                    }
                    2 -> SimpleItemsView(holder.context).apply {
                        values = product.allergens
                    }
                    else -> throw IllegalStateException()
                }
            )

            // Toggles tabs and content together. On expand it reports the stored tab title, if one
            // is set, and hides the about text while expanded.
            holder.binding.productInfoContainer.setOnClickListener {
                holder.binding.tabs.visibility =
                    if (holder.binding.tabs.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                holder.binding.flProductInfo.visibility =
                    if (holder.binding.flProductInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (holder.binding.tabs.isVisible)
                    if (selectedTabTitleResId.element != null) {
                        onProductInfoVisible.invoke(selectedTabTitleResId.element!!)
                    }

                val arrowRes = if (holder.binding.tabs.isVisible) {
                    R.drawable.feature_catalog_ic_arrow_top
                } else {
                    R.drawable.feature_catalog_ic_arrow_bottom
                }

                holder.binding.tvAboutInfo.isGone = holder.binding.tabs.isVisible
                holder.binding.ivArrow.setImageResource(arrowRes)
            }
        } else {
            // With no tabs there is nothing to expand, so the arrow is cleared and the container
            // stays visible only to show the about text.
            holder.binding.ivArrow.setImageBitmap(null)
            holder.binding.productInfoContainer.isVisible = holder.binding.tvAboutInfo.isVisible
            holder.binding.productInfoContainer.setOnClickListener(null)
            holder.binding.productInfoContainer.isClickable = false
        }
        // Set on every bind with the same shared title holder that the container click reads.
        holder.binding.tabs.tabListener = ProductInfoTabSelectedListener(
            selectedTabTitleResId,
            holder,
            onProductInfoVisible
        )
    }
}
