/*
 * Adds bottom spacing under each RecyclerView item except the last entry of the adapter's current
 * list.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class SpacingItemDecoration(
    @JvmField val adapterHolder: MonopolyNavigationFragment,
    @JvmField val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Clearing the rect first means the last item ends up with no offset at all.
        outRect.set(0, 0, 0, 0)
        // A view with no adapter position gets -1 here, which never matches the last index, so it
        // still receives spacing.
        if (recyclerView.getChildAdapterPosition(view) != adapterHolder.rvAdapter.currentList.size - 1) {
            outRect.bottom = recyclerView.resources.getDimensionPixelSize(R.dimen.offset_6)
        }
    }
}
