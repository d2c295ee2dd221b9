/*
 * Runnable that smooth-scrolls the owner's RecyclerView so that a given position is brought into
 * view with a CenteredSmoothScroller, then clears the owner's pendingScroll reference.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ScrollToPositionTask implements Runnable {

    public final TabSelectionSync owner;

    public final int position;

    public ScrollToPositionTask(TabSelectionSync tabSelectionSync, int n10) {
        this.owner = tabSelectionSync;
        this.position = n10;
    }

    @Override
    public final void run() {
        TabSelectionSync tabSelectionSync = this.owner;
        RecyclerView recyclerView = tabSelectionSync.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView.LayoutManager linearLayoutManager;
            // Layout managers that are not LinearLayoutManager get no scroll, but pendingScroll is
            // still cleared below.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                RecyclerView.SmoothScroller centeredSmoothScroller =
                        new TabSelectionSync.CenteredSmoothScroller(Objects.requireNonNull(recyclerView.getContext()));
                // The stored position is handed to the scroller before the scroll starts.
                centeredSmoothScroller.a = this.position;
                linearLayoutManager.startSmoothScroll(centeredSmoothScroller);
            }
        }
        // Cleared in every case, including when the RecyclerView is null or no scroll started.
        tabSelectionSync.pendingScroll = null;
    }
}
