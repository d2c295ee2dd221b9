/*
 * Touch listener that takes over touch events for the RecyclerView while it is being dragged, so
 * its children don't receive them.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    @Override // androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING; idle (0) and settling (2) let events pass
        // through.
        return rv.getScrollState() == 1;
    }
}
