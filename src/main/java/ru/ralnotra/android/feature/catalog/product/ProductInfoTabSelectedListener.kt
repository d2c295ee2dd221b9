/*
 * Reacts to tab changes on the product info tab strip by making the selected tab bold and the
 * unselected one normal. The selected tab's tag, a title resource id, is written into a shared Ref
 * so its holder can read the current tab later. The id goes to onProductInfoVisible only while the
 * tabs view is shown.
 */
package ru.ralnotra.android.feature.catalog.product

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductInfoBinding
import ru.ralnotra.android.feature.catalog.widget.SlidingTabStrip

class ProductInfoTabSelectedListener(
    private val selectedTabTitleResId: Ref.ObjectRef<Int?>,
    private val holder: AdapterDelegateViewBindingViewHolder<ProductInfoVO, FeatureCatalogItemProductInfoBinding>,
    private val onProductInfoVisible: (Int) -> Unit
) : SlidingTabStrip.OnTabChangeListener {

    override fun onTabSelected(view: View, position: Int) {
        with(view as TextView) {
            setTypeface(
                typeface,
                Typeface.BOLD
            )
            // ProductInfoTabViewFactory stores the id as the tag; a non-Int tag yields null,
            // clearing the stored selection and skipping the callback.
            selectedTabTitleResId.element = (tag as? Int)?.also {
                if (holder.binding.tabs.isVisible) {
                    onProductInfoVisible(it)
                }
            }
        }
    }

    override fun onTabUnselected(view: View, position: Int) {
        with(view as TextView) {
            // A plain NORMAL style would keep an already bold typeface. Deriving a normal one
            // first removes the bold.
            setTypeface(
                Typeface.create(typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )
        }
    }
}
