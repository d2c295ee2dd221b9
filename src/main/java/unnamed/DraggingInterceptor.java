/*
 * Touch listener that claims touch events for the RecyclerView only while its scroll state is 1,
 * which is RecyclerView.SCROLL_STATE_DRAGGING.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DraggingInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return rv.getScrollState() == 1;
    }
}
