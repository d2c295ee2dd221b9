/*
 * A one-shot pre-draw listener that scrolls the row's horizontal scroller so the referenced view
 * starts offset pixels from the left edge.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.view.View
import android.view.ViewTreeObserver
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView

class ScrollToViewOnPreDraw(
    private val ref: Ref.ObjectRef<View>,
    private val vh: BindingViewHolder<CategoryState, ListViewBinding>,
    private val offset: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val view = ref.element ?: return true
        val parent = vh.binding.itemsView.parent
        if (parent is NestedHorizontalScrollView) {
            parent.scrollTo(view.left - offset, 0)
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false skips this frame, so the next draw shows the scrolled position.
        return false
    }
}
