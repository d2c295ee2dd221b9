/*
 * Runnable that moves a pager one page forward each time it runs, swallowing any throwable the
 * page change raises.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAutoScroller implements Runnable {
    public final ViewPager2 pager;

    public PagerAutoScroller(ProgressAnimationListener listener, ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        ViewPager2 pager = this.pager;
        try {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } catch (Throwable e) {
        }
    }
}
