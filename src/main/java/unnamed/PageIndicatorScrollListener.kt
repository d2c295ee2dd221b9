/*
 * Keeps a page indicator in step with a RecyclerView and switches off swipe-to-refresh while the
 * user drags the list. The list must use a LinearLayoutManager, or the cast in onScrolled throws.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.ui.widget.PageIndicator

class PageIndicatorScrollListener(val binding: FragmentBinding2) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val pos =
            (view.layoutManager as LinearLayoutManager).a1()
        // A value of -1 leaves the indicator on its current page.
        if (pos != -1) {
            PageIndicator.setCurrentPage(binding.pageIndicator, pos)
        }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        val isNotDragging = newState != RecyclerView.SCROLL_STATE_DRAGGING
        binding.swipeRefresh.isEnabled = isNotDragging
    }
}
