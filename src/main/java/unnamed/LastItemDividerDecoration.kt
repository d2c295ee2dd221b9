/*
 * Adds space below the last list item and fills the area under it with the theme's divider color.
 * The space height comes from a dimension resource and the color from the activity theme, both
 * read once at construction, so the fragment must already be attached to an activity. No offset is
 * added while the sticker list starts with a placeholder item.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class LastItemDividerDecoration(
    @JvmField val host: LoyaltySpendFragment,
    @JvmField val recycler: RecyclerView
) : RecyclerView.ItemDecoration() {

    @JvmField
    val dividerHeight = host.resources.getDimensionPixelSize(R.dimen.offset_24)

    @JvmField
    val dividerColor = resolveThemeColor(host.requireActivity(), android.R.attr.divider)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView?,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val products = host.viewModel.stickers.value
        if (products?.firstOrNull() is SpendPlaceholderItem) {
            return
        }

        val position = RecyclerView.M(view)
        // This matches when the value plus one equals the adapter's item count, for example 4 with
        // five items; a null adapter never matches.
        if ((position + 1) == recycler.adapter?.itemCount) {
            outRect.bottom = dividerHeight
        }
    }

    override fun b(c: Canvas, parent: RecyclerView?, state: RecyclerView.State) {
        // Only the last attached child is checked; with no children getChildAt returns null and
        // nothing is drawn.
        val child = recycler.getChildAt(recycler.childCount - 1) ?: return
        if ((RecyclerView.M(child) + 1) == recycler.adapter?.itemCount) {
            c.save()
            // The clip limits the fill to the area between the child's bottom and the list's
            // bottom; save and restore remove the clip afterwards.
            c.clipRect(0, child.bottom, recycler.width, recycler.height)
            c.drawColor(dividerColor)
            c.restore()
        }
    }
}
