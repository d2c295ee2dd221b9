/*
 * A Runnable whose behavior is chosen by kind. 0 has a ProcessLifecycleOwner dispatch pause and
 * then stop if needed. Any other value marks a sliding tab strip's selected tab, notifies its
 * listener and scrolls the tab to the centre.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign;

public final class TabSelectionTask implements Runnable {
    public final int kind;

    public final Object target;

    public TabSelectionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Pause is dispatched before stop, in lifecycle order. A target of any other type
            // fails the cast.
            case 0:
                ((ProcessLifecycleOwner) target).dispatchPauseIfNeeded$lifecycle_process();
                ((ProcessLifecycleOwner) target).dispatchStopIfNeeded$lifecycle_process();
                return;
            default:
                onTabSelectionTask((SlidingTabStripRedesign) target);
                return;
        }
    }

    private static void onTabSelectionTask(SlidingTabStripRedesign tabStrip) {
        View selectedView = tabStrip.tabsContainer.getChildAt(tabStrip.selectedItem);
        // getChildAt returns null for an out-of-range selectedItem, and then nothing is selected,
        // notified or scrolled.
        if (selectedView == null) {
            return;
        }
        selectedView.setSelected(true);

        SlidingTabStripRedesign.TabSelectionListener tabSelectedListener = tabStrip.tabSelectedListener;
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(selectedView);
        }

        // Example: with a tab left of 300, a strip width of 400 and a tab width of 100, the strip
        // scrolls to 300 - 200 + 50 = 150, which puts the tab's centre at the strip's middle.
        int targetScrollX = selectedView.getLeft() - tabStrip.getWidth() / 2;
        tabStrip.smoothScrollTo(targetScrollX + selectedView.getWidth() / 2, 0);
    }
}
