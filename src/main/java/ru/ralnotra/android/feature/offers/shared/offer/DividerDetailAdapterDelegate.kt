/*
 * Supplies a list-adapter delegate that draws each DividerDetail entry of a detail list as a white
 * spacer row, with its height taken from the item in dp.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.util.TypedValue
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailDividerBinding
import kotlin.math.roundToInt

/**
 * Claims only DividerDetail items, and inflates the row without attaching it, as RecyclerView
 * requires.
 */
fun dividerAdapterDelegate(
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<DividerDetail, IDetail, FeatureOffersItemDetailDividerBinding>(
    viewBinding = { layoutInflater, root -> FeatureOffersItemDetailDividerBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is DividerDetail }
) {
    bind {
        // Divider height is given in dp and converted to pixels
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            item.heightDP,
            context.resources.displayMetrics
        ).roundToInt()
        itemView.setBackgroundResource(R.color.white)
        // Params are reassigned only when the height changes, and reassigning them makes the view
        // request a new layout.
        if (itemView.layoutParams.height != heightPx) {
            val lp = itemView.layoutParams
            lp.height = heightPx
            itemView.layoutParams = lp
        }
    }
}
