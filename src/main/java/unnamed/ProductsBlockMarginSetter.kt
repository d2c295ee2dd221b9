/*
 * Sets an equal margin from offset_4 on all four sides of a holder's item view.
 */
package unnamed

import android.view.ViewGroup
import com.apegroup.mcdonaldsrussia.R

class ProductsBlockMarginSetter : (ItemViewHolder) -> Unit {
    override fun invoke(holder: ItemViewHolder) {
        val view = holder.itemView
        // The cast throws if the view's layout params carry no margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val offset = view.resources.getDimensionPixelSize(R.dimen.offset_4)
        params.setMargins(offset, offset, offset, offset)
        // Reassigning the params makes the view request a new layout with the margins.
        view.layoutParams = params
    }
}
