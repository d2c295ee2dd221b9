/*
 * Marks the selected tab as selected and smoothly scrolls the strip to center it. If selectedItem
 * has no child view, nothing happens.
 */
package unnamed;

import android.view.View;

import ru.ralnotra.android.feature.catalog.shared.SlidingTabStrip;

public final class ScrollToSelectedTabRunnable implements Runnable {
    public final SlidingTabStrip tabStrip;

    public ScrollToSelectedTabRunnable(SlidingTabStrip slidingTabStrip) {
        this.tabStrip = slidingTabStrip;
    }

    @Override
    public final void run() {
        SlidingTabStrip tabStrip = this.tabStrip;
        View childAt = tabStrip.tabContainer.getChildAt(tabStrip.selectedItem);
        if (childAt != null) {
            childAt.setSelected(true);
            // Example: a tab with left 300 and width 100 in a strip of width 400 scrolls to 300 -
            // 200 + 50 = 150.
            int left = childAt.getLeft() - (tabStrip.getWidth() / 2);
            tabStrip.smoothScrollTo(left + (childAt.getWidth() / 2), 0);
        }
    }
}
